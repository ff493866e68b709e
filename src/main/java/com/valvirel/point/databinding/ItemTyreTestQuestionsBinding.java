/*
 * Binds one question row that shows a question, answer text, an answer count and a
 * check-all-answers container. bind looks up four children by id and stops at the first one
 * absent, throwing with its resource name. Otherwise it builds the binding through the private
 * constructor. The llQAndAItem field is not looked up as a child: it is the root view itself, so
 * it and getRoot return the same LinearLayout.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemTyreTestQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckAllAnswers;

  /**
   * Same object as rootView, so changes through either reference reach one view.
   */
  @NonNull
  public final LinearLayout llQAndAItem;

  @NonNull
  public final TextView tvAnswers;

  @NonNull
  public final TextView tvAnswersNum;

  @NonNull
  public final TextView tvQuestions;

  private ItemTyreTestQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckAllAnswers, @NonNull LinearLayout llQAndAItem,
      @NonNull TextView tvAnswers, @NonNull TextView tvAnswersNum, @NonNull TextView tvQuestions) {
    this.rootView = rootView;
    this.llCheckAllAnswers = llCheckAllAnswers;
    this.llQAndAItem = llQAndAItem;
    this.tvAnswers = tvAnswers;
    this.tvAnswersNum = tvAnswersNum;
    this.tvQuestions = tvQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTyreTestQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTyreTestQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not in inflate, so root is always the inflated layout root. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tyre_test_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTyreTestQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_checkAllAnswers;
      LinearLayout llCheckAllAnswers = rootView.findViewById(id);
      if (llCheckAllAnswers == null) {
        break missingId;
      }

      // No lookup and no id update here, since the root cannot be missing. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llQAndAItem = (LinearLayout) rootView;

      id = R.id.tv_answers;
      TextView tvAnswers = rootView.findViewById(id);
      if (tvAnswers == null) {
        break missingId;
      }

      id = R.id.tv_answersNum;
      TextView tvAnswersNum = rootView.findViewById(id);
      if (tvAnswersNum == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextView tvQuestions = rootView.findViewById(id);
      if (tvQuestions == null) {
        break missingId;
      }

      return new ItemTyreTestQuestionsBinding((LinearLayout) rootView, llCheckAllAnswers,
          llQAndAItem, tvAnswers, tvAnswersNum, tvQuestions);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
