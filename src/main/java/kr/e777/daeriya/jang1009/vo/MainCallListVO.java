/*
 * The list starts empty, so callers can iterate it before any rows are added.
 */
package kr.e777.daeriya.jang1009.vo;

import java.util.ArrayList;

/**
 * The rows of the call list.
 */
public class MainCallListVO {
    public ArrayList<ListVO> list = new ArrayList<>();

    public static class ListVO {
        public String name;
        public String phone;
    }
}
