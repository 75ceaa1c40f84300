/*
 * The totals stay strings, and is_manager is a primitive boolean, so it defaults to false rather
 * than null.
 */
package kr.e777.daeriya.jang1009.vo;

/**
 * The answer to DEPOSIT_INFO and WITHDRAW: the totals, as strings, and the user's level.
 */
public class WithdrawInfoVO {
    public String result;
    public String msg;
    public String total_deposit;
    public String withdrawable_deposit;
    public String userLevel;
    public boolean is_manager;
}
