package com.philips.moonshot.common.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.philips.moonshot.R;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.LayoutId;

/**
 * A screen made of a frame layout (getBaseLayout) with the screen's own content layout inflated
 * into its root container. Without a frame the content layout is the whole screen.
 */
public abstract class MoonshotTemplateActivity extends MoonshotBaseActivity {

    protected abstract LayoutId getBaseLayout();

    /**
     * The screen's content; screens name it through one of the methods below.
     */
    protected ContentLayoutId getContentLayout() {
        return getContentLayoutId();
    }

    protected ContentLayoutId getContentLayoutId() {
        return getLayoutConfig();
    }

    protected LayoutConfig getLayoutConfig() {
        return getLayout();
    }

    protected LayoutConfig getLayout() {
        return null;
    }

    /**
     * Called once the content layout sits in the frame's root container.
     */
    protected void onRootContainerReady(ViewGroup rootView) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutId baseLayout = getBaseLayout();
        ContentLayoutId content = getContentLayout();
        if (baseLayout == null) {
            setContentView(content.getId());
        } else {
            setContentView(baseLayout.getId());
            if (content != null) {
                ViewGroup root = (ViewGroup) findViewById(R.id.id_activity_root_container);
                getLayoutInflater().inflate(content.getId(), root, true);
                onRootContainerReady(root);
            }
        }
    }
}
