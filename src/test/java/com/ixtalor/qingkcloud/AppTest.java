/*
 * Robolectric tests that run the app pages against a local NewsServer started once for the class.
 * Each test opens an activity with one extra, taps views, then polls with await, which sleeps and
 * drains the main looper so that HttpHelper's UI-thread callbacks run. newsDetail and postTopic
 * stop the server to check the failure path first, then restart it for the success path.
 */
package com.ixtalor.qingkcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.newsblog.*;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import stubs.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@BeforeClass
	public static void startServer() throws Exception {
		NewsServer.main(null);
	}

	private static Activity open(Class<? extends Activity> page, String name, String value) {
		// Every page also gets pageFrom=circleDetailPage besides its own extra.
		Intent intent = new Intent().putExtra(name, value).putExtra("pageFrom", "circleDetailPage");
		// setup runs the lifecycle through resume, so requests made in onCreate have already
		// started.
		return Robolectric.buildActivity(page, intent).setup().get();
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		// Polls at most 100 times, 50 ms apart, about five seconds in all, and returns quietly if
		// the condition never holds; the assertions that follow then fail.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			// Idling the paused main looper runs what the request threads posted with
			// runOnUiThread.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void newsDetail() throws Exception {
		NewsServer.server.stop(0);
		Activity news = open(NewsBlogDetailActivity.class, "newsId", "1");
		// The share button being hidden is the sign that the failed load was handled.
		await(() -> !news.findViewById(R.id.share).isShown());
		// The server is restarted before the next line taps the layout's second child, which
		// should retry the load.
		NewsServer.main(null);
		((ViewGroup) news.findViewById(R.id.newsblogDetailLayout)).getChildAt(1).performClick();
		// A toast appears once the retried load succeeds and credits the item's score.
		await(() -> getTextOfLatestToast() != null);
		String url = shadowOf((android.webkit.WebView) news.findViewById(R.id.webView)).getLastLoadedUrl();
		// For news 1 this expects the componentName Campus, the toast for score 5 and detailsUrl
		// with app_flag=true appended.
		assertEquals("Campus 阅读资讯 +5积分 http://localhost:8089/news/1?app_flag=true",
				text(news.findViewById(R.id.title)) + " " + getTextOfLatestToast() + " " + url);
	}

	// Picks channels 1, 2 and 0 (全部); gives the title, news and share title after each.
	private static String switchChannels(View page, Object owner) throws InterruptedException {
		ListView viewPager = page.findViewById(R.id.viewPager);
		String shown = "";
		for (int position : new int[] {1, 2, 0}) {
			// Waiting for a non-empty list also lets the previous pick's load finish.
			await(() -> viewPager.getCount() > 0);
			// Each load sets a new adapter, so a change from this one marks the next load.
			Object before = viewPager.getAdapter();
			// The title tap opens the dropdown, as a user would before picking.
			page.findViewById(R.id.title).performClick();
			((ListView) page.findViewById(R.id.programXRefreshView)).performItemClick(null, position, 0);
			await(() -> viewPager.getAdapter() != before);
			shown += text(page.findViewById(R.id.title));
			for (int i = 0; i < viewPager.getCount(); i++) {
				shown += "," + viewPager.getItemAtPosition(i);
			}
			// shareTitle has no getter, so it is read by reflection from the activity or fragment.
			shown += "," + ReflectionHelpers.getField(owner, "shareTitle") + " ";
		}
		return shown;
	}

	@Test
	public void switchNewsChannel() throws Exception {
		// Position 0 is 全部 with an empty id; positions 1 and 2 are channels A and B.
		String compenInfo = "{componentName:'C',programTypes:[{programTypeId:'',itemsName:'全部'},"
				+ "{programTypeId:'1',itemsName:'A'},{programTypeId:'2',itemsName:'B'}]}";
		// Channel 1 lists Opening and Sports, channel 2 lists Power cut, and 全部 lists all three;
		// after 全部 the share title stays B_C_示例客户端.
		String shown = "A,Opening,Sports,A_C_示例客户端 B,Power cut,B_C_示例客户端 全部,Opening,Sports,Power cut,B_C_示例客户端 ";
		Activity list = open(NewsBlogListActivity.class, "compenInfo", compenInfo);
		assertEquals(shown, switchChannels(list.getWindow().getDecorView(), list));
		// The same picks through HomePageActivity must give identical output from the fragment.
		Activity home = open(HomePageActivity.class, "compenInfo", compenInfo);
		Fragment fragment = home.getFragmentManager().findFragmentById(android.R.id.content);
		assertEquals(shown, switchChannels(fragment.getView(), fragment));
	}

	@Test
	public void postTopic() throws Exception {
		String draft = "topicContent_drwpcfposswvswswbtpbdfaboppftfwt_c1";
		// Seeds the draft so the editor opens with 话题 and the post has content.
		SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), draft, "话题");
		Activity join = open(JoinActivity.class, "cusId", "c1");
		// Stopped after setup, so the first post fails and shows the error toast.
		NewsServer.server.stop(0);
		join.findViewById(R.id.post).performClick();
		await(() -> getTextOfLatestToast() != null);
		assertEquals("发布话题失败，请稍后重试", getTextOfLatestToast());
		// After the restart the same tap succeeds, and the test waits for the page to finish.
		NewsServer.main(null);
		join.findViewById(R.id.post).performClick();
		await(join::isFinishing);
		// The success opens the TopicDetailActivity taken here.
		Intent topic = shadowOf(join).getNextStartedActivity();
		// Expects the +10 score toast, a result for CircleDetailActivity, an emptied draft,
		// TopicDetailActivity opened, and &_& saved under the new topicId.
		assertEquals("发布成功 +10积分 .mvc.circle.CircleDetailActivity  .mvc.paike.TopicDetailActivity &_&",
				getTextOfLatestToast() + " " + shadowOf(join).getResultIntent().getComponent().getShortClassName() + " "
				+ SharedPreUtils.getPreStringInfo(join, draft) + " " + topic.getComponent().getShortClassName() + " "
				+ SharedPreUtils.getPreStringInfo(join, topic.getStringExtra("topicId")));
	}
}
