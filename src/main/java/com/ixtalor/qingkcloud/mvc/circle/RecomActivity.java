/*
 * Activity with no behavior beyond Activity's defaults.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.app.Activity;

public class RecomActivity extends Activity {
}
