/*
 * Finds the image view with id tvTeamType_img under a root view and stores it in the activity's
 * tvTeamTypeImg field. unbind clears that field and the held activity, and a second unbind throws
 * IllegalStateException.
 */
package com.valvirel.point.view.team;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class TeamFormActivity_ViewBinding implements Unbinder {
  private TeamFormActivity target;

  public TeamFormActivity_ViewBinding(TeamFormActivity target) {
    // With no root given, the search covers the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TeamFormActivity_ViewBinding(TeamFormActivity target, View source) {
    this.target = target;

    target.tvTeamTypeImg = Utils.findRequiredViewAsType(source, R.id.tvTeamType_img, "field 'tvTeamTypeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamTypeImg = null;
  }
}
