/*
 * Holds only the result flag and message string of the area-save answer.
 */
package kr.e777.daeriya.jang1009.vo;

/**
 * The answer to EDIT_AREA.
 */
public class EditAreaVO {
    public String result;
    public String msg;
}
