package com.philips.moonshot.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.philips.moonshot.R;
import com.philips.moonshot.common.config.ActivityMenu;
import com.philips.moonshot.common.config.LayoutId;
import com.philips.moonshot.common.config.MenuId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.network.RequestExecutor;

/**
 * A screen under a toolbar: the toolbar shows the title (getTitleId), an up arrow that acts as
 * back, and the options menu (getMenuResource). Fragments go into R.id.fragment_container.
 */
public abstract class MoonshotWithToolbarActivity extends MoonshotTemplateActivity {

    RequestExecutor requestExecutor;

    protected Toolbar toolbar;

    @Override
    protected LayoutId getBaseLayout() {
        return new LayoutId(R.layout.activity_base_layout_with_toolbar);
    }

    /**
     * The toolbar title; StringId.none() leaves it empty.
     */
    protected StringId getTitleId() {
        return getTitleConfig();
    }

    protected TitleConfig getTitleConfig() {
        return getToolbarConfig();
    }

    protected TitleConfig getToolbarConfig() {
        return null;
    }

    /**
     * The options menu; null shows none.
     */
    protected MenuId getMenuResource() {
        return getMenuConfig();
    }

    protected ActivityMenu getMenuConfig() {
        return getMenu();
    }

    protected ActivityMenu getMenu() {
        return null;
    }

    /**
     * Whether the toolbar shows the up arrow.
     */
    protected boolean showsUpNavigation() {
        return shouldShowHomeUp();
    }

    protected boolean shouldShowHomeUp() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showsUpNavigation());
        }
        StringId title = getTitleId();
        setTitleFromId(title == null ? StringId.none() : title);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (requestExecutor != null) {
            requestExecutor.startSpiceManager(this);
        }
    }

    @Override
    protected void onStop() {
        if (requestExecutor != null) {
            requestExecutor.stopSpiceManager();
        }
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuId menuId = getMenuResource();
        if (menuId != null) {
            getMenuInflater().inflate(menuId.getId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Runs this screen's requests; it is started and stopped with the screen.
     */
    public RequestExecutor getRequestExecutor() {
        return requestExecutor;
    }

    public RequestExecutor getRequestScope() {
        return requestExecutor;
    }

    public void setTitleFromId(StringId title) {
        setTitle(title.isNone() ? "" : getString(title.getId()));
    }

    /**
     * Shows the fragment in place of the current one.
     */
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Shows the fragment over the current one; back returns to it.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public void navigateTo(Fragment fragment) {
        showFragment(fragment);
    }

    public void pushFragment(Fragment fragment) {
        showFragment(fragment);
    }

    /**
     * Shows the fragment over the current one under a back stack name that popToFragment
     * returns to.
     */
    public void pushFragmentNamed(Fragment fragment, String name) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, name)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }

    /**
     * Goes back to the fragment pushed under the name; false when it is not on the back stack.
     */
    public boolean popToFragment(String name) {
        return getSupportFragmentManager().popBackStackImmediate(name, 0);
    }

    /**
     * Goes back to the first fragment.
     */
    public void popToRoot() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
