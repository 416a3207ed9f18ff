/*
 * Drawer toggle that links MainActivity's drawer layout and toolbar, passing R.string.close as
 * both the open and the close description and keeping the activity.
 */
package com.velsanex.ncertsolutionhindi;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggle extends ActionBarDrawerToggle {

    final MainActivity mainActivity;

    DrawerToggle(MainActivity mainActivity, View drawerView, View toolbarView) {
        super(mainActivity, (DrawerLayout) drawerView, (Toolbar) toolbarView, R.string.close, R.string.close);
        this.mainActivity = mainActivity;
    }

}
