/*
 * A full-screen interstitial that shows the WebView preloaded in the shared AdManager and reports
 * each stage to the manager's listener. onCreate checks that the WebView is there (FlowerProFactory
 * checked readiness and marked the ad spent), or finishes at once and reports failure. It then
 * builds a black layout with a status-bar spacer, the WebView, a hidden close button and a
 * countdown label whose start value comes from the launching intent.
 * Attaching to the window reports the start and schedules a one-second CountdownTask. onDestroy
 * cancels the countdown, tears down and releases the shared WebView, clears the ready state and
 * reports the close.
 */
package com.velmero.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class InterstitialAdActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Public, and the activity itself is handed to CountdownTask, so code outside this class can
	 * reach these views.
	 */
	public TextView countdownText					= null;
	public ImageView closeButton					= null;
	
	public Timer timer								= null;
	public TimerTask timerTask						= null;
	public FrameLayout rootLayout					= null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(Constants.LOG_TAG, "onCreate -");
        
        //全屏且不显示标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = this.getWindow();
        int mask = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		// Together with the no-title request above, this must happen before setContentView, which
		// runs later in this method.
		window.setFlags(mask, mask);
		
		AdManager adManager = AdManager.Holder.INSTANCE;
		
		//如果广告未准备好，不显示插屏
		if (adManager.webView == null) {
			this.finish();
			if (adManager.listener != null) {
				adManager.listener.onInterstitialAdPlayFailed(adManager.adInfo);
			}
			return;
		}
		
    	//UI初始化
        rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        	ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(Color.BLACK);//黑色背景
        
        {
        	int statusHeight 	= 0;
        	{
        		// If the platform resource is missing, the identifier is 0 and statusHeight stays
        		// 0, so the spacer collapses and the WebView starts at the very top.
        		int identifier 	= getResources().getIdentifier("status_bar_height", "dimen", "android");
	    		
	    		if (identifier > 0) {
		        	statusHeight = getResources().getDimensionPixelSize(identifier);
	    	    }
        	}
        	//状态栏背景
        	{
        		View statusBackground = new View(this);
        		statusBackground.setBackgroundColor(Color.BLACK);//黑色背景
        		FrameLayout.LayoutParams statusParams =
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusHeight);
		        statusParams.gravity = Gravity.TOP;
		        rootLayout.addView(statusBackground, statusParams);
        	}
        	{
        		FrameLayout layout = new FrameLayout(this);
            	FrameLayout.LayoutParams layoutParams =
    		        	new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
    		        		 FrameLayout.LayoutParams.MATCH_PARENT);
            	
            	// The margin equals the spacer's height, so the WebView starts just below the
            	// black status-bar strip.
            	layoutParams.topMargin = statusHeight;
    	        rootLayout.addView(layout, layoutParams);
    	        
    	        WebView webView = adManager.webView;
				
				// A View can have only one parent, so the shared WebView is detached from any
				// earlier container before addView, which would otherwise throw.
				if (webView != null && webView.getParent() != null) {
					((ViewGroup) webView.getParent()).removeView(webView);
				}
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				layout.addView(webView, params);
        	}
        }
        
        //关闭按钮
        closeButton = new ImageView(this);
        closeButton.setTag(Constants.CLOSE_BUTTON_TAG);
        closeButton.setBackgroundResource(R.drawable.util_home_const_0);
        {
        	FrameLayout.LayoutParams layoutParams =
		        	new FrameLayout.LayoutParams(96, 96);
	        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
	        layoutParams.topMargin = Math.round(
	        	getResources().getDisplayMetrics().density * 8);
	        layoutParams.rightMargin = Math.round(
	        	getResources().getDisplayMetrics().density * 8);
	        rootLayout.addView(closeButton, layoutParams);
        }
        
        //倒数提示
        countdownText = new TextView(this);
        countdownText.setTag(Constants.COUNTDOWN_TAG);
        countdownText.setTextColor(Color.WHITE);
        countdownText.setTextSize(16);
        {
        	FrameLayout.LayoutParams layoutParams =
		        	new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
		        		 ViewGroup.LayoutParams.WRAP_CONTENT);
		    layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
	        layoutParams.topMargin = Math.round(
	        	getResources().getDisplayMetrics().density * 8);
	        layoutParams.rightMargin = Math.round(
	        	getResources().getDisplayMetrics().density * 50);
	        rootLayout.addView(countdownText, layoutParams);
        }
        
		if (adManager.webView == null){
			throw new IllegalStateException("WebView is null");
		}

        if (rootLayout != null){
        	setContentView(rootLayout);
        	// These lookups find the same views created above, since the tags were set on them.
        	countdownText = rootLayout.findViewWithTag(Constants.COUNTDOWN_TAG);
        	closeButton = rootLayout.findViewWithTag(Constants.CLOSE_BUTTON_TAG);
        	
        	if (closeButton != null) {
        		// The button starts invisible, and nothing in this class shows it again. Revealing
        		// it depends on code that holds the public field.
        		closeButton.setVisibility(View.INVISIBLE);
	        	closeButton.setOnClickListener(this);
        	}

			Intent intent = getIntent();
			// Without the extra the count starts at 30, shown as the plain integer "30".
			int interClose = intent.getIntExtra(Constants.EXTRA_INTER_CLOSE, 30);
			countdownText.setText(String.format("%d", interClose));
        } else {
        	this.finish();
        	
        	if (adManager.listener != null) {
        		adManager.listener.onInterstitialAdPlayFailed(adManager.adInfo);
        	}
        }
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		Log.i(Constants.LOG_TAG, "onStart -");

		Window window  = getWindow();
		if(window != null){
			// The fullscreen flag is set again on every start, not only in onCreate.
			window.setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN
					);
			View decorView = window.getDecorView();
			//内容布局延伸到状态栏下，状态栏与导航栏设为黑色
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				// The content may extend under the status bar; the black spacer in the layout
				// covers that area.
				int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
				decorView.setSystemUiVisibility(flag);
				window.setStatusBarColor(Color.BLACK);
				window.setNavigationBarColor(Color.BLACK);
			}
			// Android 9 修改异型屏支持
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				WindowManager.LayoutParams lp = window.getAttributes();
				// On API 28 and up, the window is kept out of any display cutout area.
				lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
				window.setAttributes(lp);
			}
		}
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		Log.i(Constants.LOG_TAG, "onAttachedToWindow -");
		
		// 广告播放状态
		AdManager adManager = AdManager.Holder.INSTANCE;
		if (adManager.listener != null) {
			adManager.listener.onInterstitialAdPlayStart(adManager.adInfo);
		}
	
		// Any earlier timer is cancelled first, so a repeated attach never leaves two countdowns
		// running.
		if (timerTask != null) {
			timerTask.cancel();
		}
		
		if (timer != null) {
			timer.cancel();
		}

		timer = new Timer();
		
		timerTask = new CountdownTask(this);

		// The first tick comes after one second and then every second, on the Timer's own
		// background thread rather than the UI thread.
		timer.scheduleAtFixedRate(timerTask, 1000, 1000);
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
		
		Log.i(Constants.LOG_TAG, "onRestart -");
	}

	@Override
	public void onResume() {
		super.onResume();
		
		Log.i(Constants.LOG_TAG, "onResume -");
	}

	@Override
	public void onPause() {
		super.onPause();
		
		Log.i(Constants.LOG_TAG, "onPause -");
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
        
        Log.i(Constants.LOG_TAG, "onDestroy -");
        
		if (timerTask != null) {
			timerTask.cancel();
		}
		
		if (timer != null) {
			timer.cancel();
		}
		
		AdManager adManager = AdManager.Holder.INSTANCE;
		
    	WebView webView = adManager.webView;
    	if (webView != null) {
    		// The wrapper is moved onto the application context, so the WebView stops referring to
    		// this activity.
    		Context context = webView.getContext();
    		if (context instanceof MutableContextWrapper) {
    			((MutableContextWrapper) context).setBaseContext(
    					context.getApplicationContext());
    		}
    		
			if (webView.getParent() != null) {
				((ViewGroup)webView.getParent()).removeView(webView);
			}
			webView.setOnLongClickListener(null);
			webView.setWebViewClient(null);
			webView.setWebChromeClient(null);
			// The page is blanked and stopped and JavaScript is turned off before destroy(). The
			// view was already detached, as destroy() requires.
			webView.loadUrl(Constants.BLANK_URL);
			webView.stopLoading();
			webView.onPause();
			webView.getSettings().setJavaScriptEnabled(false);
			webView.removeAllViews();
			webView.destroyDrawingCache();
			webView.destroy();
			// With the WebView cleared, the next onCreate fails its check until AdManager supplies
			// a new one.
			adManager.webView = null;
			adManager.ready = null;
    	}
		
		if (rootLayout != null && rootLayout.getParent() != null) {
			((ViewGroup)rootLayout.getParent()).removeView(rootLayout);
		}
		
		// This runs on every destroy. When onCreate finished early, it therefore comes after the
		// failure callback.
		if (adManager.listener != null) {
			adManager.listener.onInterstitialAdClose(adManager.adInfo);
		}
	}
	
    @Override
    public void onBackPressed() {
    	// The back key is ignored, so the close button is the only way this activity finishes
    	// itself.
    	return;
    }
	
    @Override
    public void onClick(View v){
    	// Only the close button is registered with this listener, and its tag identifies it.
    	if(v.getTag().equals(Constants.CLOSE_BUTTON_TAG)){
    		finish();
    	}
    }
}
