/*
 * Holds the photo, prize, rank and title views of a winner row, plus one ParticipantsBeen
 * variable. A subclass maps the views, passes them in declared order and implements
 * setParticipant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.contest.ParticipantsBeen;

/**
 * Base of the winner_item binding: its views and variables; ParticipantBinding binds them.
 */
public abstract class ParticipantBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvPrizeWon;

  @NonNull
  public final TextView tvRanks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that a subclass's binding code can read it. It is null until setParticipant
   * stores a value.
   */
  @Nullable
  protected ParticipantsBeen participant;

  /**
   * Three of the arguments are TextViews, so only the argument order keeps each field on its own
   * view.
   */
  protected ParticipantBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto,
      TextView tvPrizeWon,
      TextView tvRanks,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvPrizeWon = tvPrizeWon;
    this.tvRanks = tvRanks;
    this.tvTitle = tvTitle;
  }

  public abstract void setParticipant(@Nullable ParticipantsBeen Participant);
}
