/*
 * Covers the deposit history list and the withdrawal screen. The withdrawal test checks an empty
 * amount, an amount over the withdrawable total and an accepted amount, then confirms main's
 * totals after it resumes.
 */
package kr.e777.daeriya.jang1009;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import java.util.Map;

import kr.e777.daeriya.jang1009.ui.BaseWithdrawActivity;
import kr.e777.daeriya.jang1009.ui.DepositActivity;

/** Deposit history, withdrawal. */
public class MoneyTest extends AppTest {

    @Test
    public void depositHistoryListsTheDeposits() throws Exception {
        launch();
        click(main, R.id.deposit_btn);
        DepositActivity deposit = open(main, DepositActivity.class);
        ListView list = deposit.findViewById(R.id.deposit_list);
        // The adapter is set only after the deposit answer arrives.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        // Rows are maps whose amount is already formatted with the won suffix.
        Map<?, ?> row = (Map<?, ?>) list.getAdapter().getItem(1);
        assertEquals("2026-11-15", row.get("date"));
        assertEquals("이용 적립", row.get("memo"));
        assertEquals("3,000원", row.get("amount"));

        // The second opening uses an unreachable address, so the history load ends in the error
        // toast.
        System.setProperty("daeriya.api", "http://127.0.0.1:1/");
        click(main, R.id.deposit_btn);
        open(main, DepositActivity.class);
        waitFor(() -> string(R.string.toast_error_showing).equals(lastToast()));
    }

    @Test
    public void withdrawalIsRefusedOrTakenAndMainShowsNewTotals() throws Exception {
        launch();
        click(main, R.id.withdraw_btn);
        BaseWithdrawActivity withdraw = open(main, BaseWithdrawActivity.class);
        // An empty amount is refused before any request is sent.
        click(withdraw, R.id.withdraw_request);
        assertEquals(string(R.string.withdraw_amount_empty), lastToast());

        EditText amount = withdraw.findViewById(R.id.withdraw_amount);
        amount.setText("9000");
        click(withdraw, R.id.withdraw_request);
        // 9000 exceeds the 8000 that can be withdrawn; the refusal message names 8000원 and the
        // screen stays open.
        waitFor(() -> String.valueOf(lastToast()).contains("8000원"));
        assertFalse(withdraw.isFinishing());

        amount.setText("3000");
        click(withdraw, R.id.withdraw_request);
        waitFor(withdraw::isFinishing);
        mainController.pause().resume();
        // Withdrawing 3000 lowers both totals: 13000 - 3000 = 10000 and 8000 - 3000 = 5000.
        waitFor(() -> text(main, R.id.total_money).equals("10,000원"));
        assertEquals("5,000원", text(main, R.id.withdraw_possible_money));
    }
}
