/*
 * Holds references to a participant list item (two buttons, an avatar image and two texts) and
 * declares the setter that binds a ParticipantsBeen value into it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.contest.ParticipantsBeen;

public abstract class ParticipantsItemBinding extends ViewDataBinding {

  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView statusText;

  /**
   * Protected for the subclass that implements setParticipants; nothing in this class writes it.
   */
  protected ParticipantsBeen participants;

  /**
   * Views are stored by position; swapping the two Button arguments or the two TextView arguments
   * would compile but bind the wrong view.
   */
  protected ParticipantsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ImageView avatarImage, TextView nameText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  /**
   * Abstract: each concrete binding chooses how the participant's data fills the views.
   */
  public abstract void setParticipants(ParticipantsBeen participants);
}
