/*
 * Empty Activity subclass with no members or overridden behavior.
 */
package com.zallero.tchui.home.ui.activity;

import android.app.Activity;

public class HomeActivity3  extends Activity {

}
