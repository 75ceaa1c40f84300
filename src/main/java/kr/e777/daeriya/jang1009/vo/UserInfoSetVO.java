/*
 * One holder serves both calls: name when reading, result and msg when saving.
 */
package kr.e777.daeriya.jang1009.vo;

/**
 * The answer to PERSONAL_INFO and EDIT_PERSONAL.
 */
public class UserInfoSetVO {
    public String result;
    public String msg;
    public String name;
}
