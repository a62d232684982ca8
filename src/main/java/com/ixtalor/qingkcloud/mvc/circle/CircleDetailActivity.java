/*
 * Activity with no behavior of its own; the join test expects a post's result intent to name it.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.app.Activity;

public class CircleDetailActivity extends Activity {
}
