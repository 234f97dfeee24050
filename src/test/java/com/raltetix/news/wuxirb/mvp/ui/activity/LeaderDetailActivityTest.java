/*
 * Opens a leader's detail page the way the politics list does, with a Gson-built
 * PoliticsPersonnelBean as a Serializable extra. The first leader has reports, so the page shows
 * them and its report row opens AboutReportActivity. The second leader has none, so the report row
 * is hidden.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A leader's detail (its route, with the leader as the politics list hands it on). */
@RunWith(RobolectricTestRunner.class)
public class LeaderDetailActivityTest extends ServerTest {

    /**
     * Gson fills only the fields in the JSON; Steps.open navigates the postcard and then launches
     * the activity that was started.
     */
    private static Activity detail(String leader) throws Exception {
        return Steps.open(ARouter.getInstance().build("/app/LeaderDetailActivity")
                .withSerializable("politicsPersonnelBean", new Gson().fromJson(leader, PoliticsPersonnelBean.class)));
    }

    @Test
    public void detailLinksTheReportsOnlyWhenThereAreSome() throws Exception {
        Activity detail = detail("{\"id\":\"1\",\"name\":\"张明\",\"position\":\"市委书记\"}");
        String shown = texts(detail.getWindow().getDecorView());
        // texts gives the shown texts one per line, in view order. The details after 相关报道 are not
        // in the bean that was passed, so the page gets them after it opens; startsWith ignores
        // the rest.
        assertTrue(shown, shown.startsWith("返回\n领导人详情\n张明\n市委书记\n相关报道\n江苏南京\n汉族\n1968-03\n1990-06\n南京大学\n研究生\n1989-08\n"));
        Steps.tap(detail.getWindow().getDecorView(), "相关报道");
        Intent reports = nextStarted(detail);
        assertEquals(AboutReportActivity.class.getName(), reports.getComponent().getClassName());
        // The id from the bean's JSON, "1", is handed on as leaderId.
        assertEquals("1", reports.getStringExtra("leaderId"));

        Activity withoutReports = detail("{\"id\":\"2\",\"name\":\"刘伟\",\"position\":\"市委副书记\"}");
        // Leader 2 has no reports, so the whole report row is GONE rather than empty.
        assertEquals(View.GONE, withoutReports.findViewById(R.id.llLeaderDetailReport).getVisibility());
    }
}
