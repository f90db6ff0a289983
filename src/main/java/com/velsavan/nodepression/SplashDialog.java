/*
 * A dialog using SplashTheme that shows a layout inflated by its creator, set as its content when
 * the dialog is first created.
 */
package com.velsavan.nodepression;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

class SplashDialog extends Dialog {
	RelativeLayout rl_splash;
	public SplashDialog(Context context, RelativeLayout rl_splash) {
		super(context, R.style.SplashTheme);
		this.rl_splash = rl_splash;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(rl_splash);
	}
}
