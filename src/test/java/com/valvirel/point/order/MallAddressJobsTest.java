/*
 * Walks the address list behind the points mall's confirm screen. The back office lists a gift,
 * confirmWithNewAddress creates a first address, and the list screen is then used to add a default
 * address, edit the first one and delete the default. After each form is done, the list controller
 * is paused and resumed before its rows are checked. save returns only once the form is finishing.
 */
package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.integralMall.IntegralAddUpdateAddressActivity;
import com.valvirel.point.ui.integralMall.IntegralChooseAddressActivity;
import com.valvirel.point.ui.integralMall.IntegralOrderConfirmActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Gift delivery addresses, managed from the exchange's confirm screen. */
public class MallAddressJobsTest extends MallTestBase {

    @Test
    public void manageGiftAddresses() {
        // A 200-point gift, bought with the 500 points granted below, so the exchange flow can
        // reach the confirm screen.
        operatorListsGift("保温杯", "200");
        // no address yet: the confirm screen opens the form; the address saved comes back to it
        IntegralOrderConfirmActivity confirm = confirmWithNewAddress(openFirstGift(openMall("13800200021", 500)), "张三");
        confirm.findViewById(R.id.rl_already_choose_address).performClick();
        ActivityController<IntegralChooseAddressActivity> list = nextController(confirm, IntegralChooseAddressActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_address_list);
        waitUntil(() -> rowShows(rows, "张三"));
        // add a second address as the default one
        list.get().findViewById(R.id.tv_right_bt).performClick();
        save(next(list.get(), IntegralAddUpdateAddressActivity.class), "王五", true);
        list.pause().resume();
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The first address stays at position 0 without the default mark, and the new default at
        // position 1 shows it.
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_default).getVisibility());
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_default).getVisibility());
        // edit the first one
        tapInRow(rows, 0, R.id.rl_view_right);
        IntegralAddUpdateAddressActivity edit = next(list.get(), IntegralAddUpdateAddressActivity.class);
        assertEquals("张三", text(edit, R.id.et_name));
        save(edit, "张三丰", false);
        list.pause().resume();
        waitUntil(() -> rowShows(rows, "张三丰"));
        // delete the default one
        tapInRow(rows, 1, R.id.rl_view_right);
        IntegralAddUpdateAddressActivity doomed = next(list.get(), IntegralAddUpdateAddressActivity.class);
        doomed.findViewById(R.id.bt_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        waitUntil(doomed::isFinishing);
        list.pause().resume();
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(rowShows(rows, "张三丰"));
    }

    /**
     * Fills the form, taps save and waits until the form is finishing before returning.
     */
    private static void save(IntegralAddUpdateAddressActivity form, String receiver, boolean asDefault) {
        fillAddress(form, receiver, asDefault);
        form.findViewById(R.id.bt_save).performClick();
        waitUntil(form::isFinishing);
    }
}
