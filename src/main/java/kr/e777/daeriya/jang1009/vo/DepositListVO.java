/*
 * Each map is one deposit row, keyed by field name, with every value held as a string.
 */
package kr.e777.daeriya.jang1009.vo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The answer to DEPOSIT_LIST_NEW: the deposits, each with "date", "memo" and "amount".
 */
public class DepositListVO {
    public ArrayList<HashMap<String, String>> list;
}
