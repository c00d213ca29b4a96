package com.ht.cicoapp.ui.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.cicoapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Job 33, highway news: the list page shows the news of the chosen type from the server; another tag shows its own. */
@RunWith(RobolectricTestRunner.class)
public class InformationListTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void listShowsTheNewsOfTheChosenType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationListActivity.class);
        intent.putExtra("selectTageIndex", 1);
        InformationListActivity page = Robolectric.buildActivity(InformationListActivity.class, intent).setup().get();
        RecyclerView list = page.binding.viewList.binding.informationList;
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView tags = page.binding.viewList.binding.tagList;
        assertEquals(List.of("出行公告", "政策资讯", "高速动态"), texts(tags, R.id.tv_tag_item));
        assertEquals(List.of("电子发票开具流程说明", "货车通行费优惠政策延续"), texts(list, R.id.tv_title));

        tags.getChildAt(0).performClick();
        waitFor(() -> texts(list, R.id.tv_title).size() == 3);
        assertEquals(List.of("台风天气行车安全提醒", "沪昆高速部分路段夜间施工", "节假日高速出行提示"), texts(list, R.id.tv_title));
    }

    /** The given text of each row the list lays out. */
    private static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return titles;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
