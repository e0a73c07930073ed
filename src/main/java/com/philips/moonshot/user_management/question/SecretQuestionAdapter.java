/*
 * Feeds a list view with question items. The constructor copies the given list into an array, and
 * getCount, getItem and getView all index that array, so later changes to the list are not seen.
 * getView recycles rows through a view holder kept in each row's tag. It sets each row's question
 * text and keeps the selection image invisible.
 */
package com.philips.moonshot.user_management.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.user_management.model.QuestionItem;

import java.util.ArrayList;

/**
 * An adapter which is used to display QuestionItems.
 */
public class SecretQuestionAdapter extends BaseAdapter {

    private QuestionItem[] questions;
    private Context context;

    private LayoutInflater inflater;

    public SecretQuestionAdapter(Context context, ArrayList<QuestionItem> questionItems) {
        // toArray with a presized array copies the items once; a null list throws a
        // NullPointerException here.
        this.questions = questionItems.toArray(new QuestionItem[questionItems.size()]);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return questions.length;
    }

    @Override
    public Object getItem(int position) {
        return getQuestion(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart and positions have to be used
        // instead.
        return 0;
    }

    public QuestionItem getQuestion(int position) {
        return questions[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuestionViewHolder holder;
        // A row is inflated and given a holder as its tag only when no recycled view is offered. A
        // recycled row reuses its holder, so findViewById runs only once per row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_secret_question_select, parent, false);
            holder = new QuestionViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QuestionViewHolder) convertView.getTag();
        }

        QuestionItem question = questions[position];
        holder.questionText.setText(question.getText());
        // INVISIBLE keeps the image's space in the row layout, unlike GONE.
        holder.selectedImage.setVisibility(View.INVISIBLE);

        return convertView;
    }

    /**
     * Holds a row's two child views so they are looked up only when the row is inflated.
     */
    private class QuestionViewHolder {

        TextView questionText;
        ImageView selectedImage;

        public QuestionViewHolder(View rootView) {
            questionText = (TextView) rootView.findViewById(R.id.questionContent);
            selectedImage = (ImageView) rootView.findViewById(R.id.selectedImg);
        }
    }
}
