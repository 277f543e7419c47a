/*
 * Shows the help screen: it sets the help layout, tints the top bar with the main top colour and
 * sets a back-button title.
 */
package com.galdalor.idphoto;

import android.os.Bundle;

/**
 * 帮助界面
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        setTintManager(getResources().getColor(R.color.main_top));
        initBackTitle(getResources().getString(R.string.help_title));
    }
}
