/*
 * A row item that shows one card action as an icon and a title, switching between a normal and a
 * selected icon with its selected state. Construction inflates and binds the layout. setIcons must
 * run before setSelected, since both icon ids start at zero.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

public class NewsfeedCardActionView extends LinearLayout {

    @InjectView(R.id.newsfeed_card_action_icon) ImageView icon;
    @InjectView(R.id.newsfeed_card_action_title) TextView title;
    int normalIconRes;
    int selectedIconRes;

    public NewsfeedCardActionView(Context context) {
        super(context);
        initView();
    }

    public void setIcons(@DrawableRes int normalIconRes, @DrawableRes int selectedIconRes) {
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
        // Shows the normal icon at once; the selected icon is used only after setSelected(true).
        icon.setImageResource(normalIconRes);
    }

    public void setTitle(@StringRes int titleRes) {
        title.setText(getResources().getText(titleRes));
    }

    private void initView() {
        inflate(getContext(), R.layout.newsfeed_card_action, this);
        ButterKnife.inject(this);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The title's selected state follows the view's, so the title and icon switch state
        // together.
        title.setSelected(selected);
        if (selected) {
            icon.setImageResource(selectedIconRes);
        } else {
            icon.setImageResource(normalIconRes);
        }
    }
}
