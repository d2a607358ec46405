/*
 * Shows koot scores from a MatchDashKootDetails object. For each of nine entries (yoni,
 * rasyadhipati, stree deergha, vedha, mahendra, rashi, rajju, gana and total) it writes the total
 * points, the received points and a check icon telling whether the two are equal. setKootDetails,
 * or setVariable with id 57, stores the object and sets dirty bit 0x1, while invalidateAll sets
 * 0x8. executeBindings tests both bits through mask 0x9, reads every value behind null checks and
 * pushes it into the views through ViewBindingAdapters. A separate loader LinearLayout goes to the
 * MatchDashKootBinding parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.Gana;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Mahendra;
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDashKootDetails;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Rajju;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Rashi;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Rasyadhipati;
import com.bravalia.qualetec.dorrotec.data.network.models.response.StreeDeergha;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Total;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Vedha;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Yoni;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.hindicalenders.R;

public class KootDetailsBinding extends MatchDashKootBinding {
  public KootDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // 29 slots: 0 is the root ConstraintLayout, 1 to 27 are the text and icon views found from
    // layout tags, and 28 is the loader, the only view listed by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private KootDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The loader is handed to the parent and is never written by executeBindings here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[28]);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mTextPrimary = (TextView) bindings[1];
    this.mTextPrimary.setTag(null);
    this.mTextSecondary = (TextView) bindings[10];
    this.mTextSecondary.setTag(null);
    this.mTextTertiary = (TextView) bindings[11];
    this.mTextTertiary.setTag(null);
    this.mIconFirst = (ImageView) bindings[12];
    this.mIconFirst.setTag(null);
    this.mTextFourth = (TextView) bindings[13];
    this.mTextFourth.setTag(null);
    this.mTextFifth = (TextView) bindings[14];
    this.mTextFifth.setTag(null);
    this.mIconSecond = (ImageView) bindings[15];
    this.mIconSecond.setTag(null);
    this.mTextSixth = (TextView) bindings[16];
    this.mTextSixth.setTag(null);
    this.mTextSeventh = (TextView) bindings[17];
    this.mTextSeventh.setTag(null);
    this.mIconThird = (ImageView) bindings[18];
    this.mIconThird.setTag(null);
    this.mTextEighth = (TextView) bindings[19];
    this.mTextEighth.setTag(null);
    this.mTextNinth = (TextView) bindings[2];
    this.mTextNinth.setTag(null);
    this.mTextTenth = (TextView) bindings[20];
    this.mTextTenth.setTag(null);
    this.mIconFourth = (ImageView) bindings[21];
    this.mIconFourth.setTag(null);
    this.mTextEleventh = (TextView) bindings[22];
    this.mTextEleventh.setTag(null);
    this.mTextTwelfth = (TextView) bindings[23];
    this.mTextTwelfth.setTag(null);
    this.mIconFifth = (ImageView) bindings[24];
    this.mIconFifth.setTag(null);
    this.mTextThirteenth = (TextView) bindings[25];
    this.mTextThirteenth.setTag(null);
    this.mTextFourteenth = (TextView) bindings[26];
    this.mTextFourteenth.setTag(null);
    this.mIconSixth = (ImageView) bindings[27];
    this.mIconSixth.setTag(null);
    this.mIconSeventh = (ImageView) bindings[3];
    this.mIconSeventh.setTag(null);
    this.mTextFifteenth = (TextView) bindings[4];
    this.mTextFifteenth.setTag(null);
    this.mTextSixteenth = (TextView) bindings[5];
    this.mTextSixteenth.setTag(null);
    this.mIconEighth = (ImageView) bindings[6];
    this.mIconEighth.setTag(null);
    this.mTextSeventeenth = (TextView) bindings[7];
    this.mTextSeventeenth.setTag(null);
    this.mTextEighteenth = (TextView) bindings[8];
    this.mTextEighteenth.setTag(null);
    this.mIconNinth = (ImageView) bindings[9];
    this.mIconNinth.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loader, 28);
  }

  // views
  private final ConstraintLayout mRootLayout;
  /**
   * Field names do not follow koot order. For example, mTextPrimary shows the rashi total,
   * mTextNinth the rashi received points and mIconSeventh the rashi check. Check the calls in
   * executeBindings before moving a value to another view.
   */
  private final TextView mTextPrimary;
  private final TextView mTextSecondary;
  private final TextView mTextTertiary;
  private final ImageView mIconFirst;
  private final TextView mTextFourth;
  private final TextView mTextFifth;
  private final ImageView mIconSecond;
  private final TextView mTextSixth;
  private final TextView mTextSeventh;
  private final ImageView mIconThird;
  private final TextView mTextEighth;
  private final TextView mTextNinth;
  private final TextView mTextTenth;
  private final ImageView mIconFourth;
  private final TextView mTextEleventh;
  private final TextView mTextTwelfth;
  private final ImageView mIconFifth;
  private final TextView mTextThirteenth;
  private final TextView mTextFourteenth;
  private final ImageView mIconSixth;
  private final ImageView mIconSeventh;
  private final TextView mTextFifteenth;
  private final TextView mTextSixteenth;
  private final ImageView mIconEighth;
  private final TextView mTextSeventeenth;
  private final TextView mTextEighteenth;
  private final ImageView mIconNinth;

  /**
   * Starts at -1L, but the constructor's invalidateAll call overwrites it with 0x8 before any
   * binding pass.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void setKootDetails(MatchDashKootDetails KootDetails) {
    this.kootDetails = KootDetails;
    synchronized(this) {
        // Bit 0x1 marks kootDetails as changed. It is one of the two bits in the 0x9 mask that
        // executeBindings tests.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 forces a full rebind. It is inside the 0x9 mask, so every view is rewritten even
        // if kootDetails was never set.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock. A setter running during the pass
        // therefore sets its bit on the cleared field, and that schedules another pass instead of
        // the change being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The field is read once into a local so the whole pass works on one object, even if
    // setKootDetails replaces it meanwhile.
    MatchDashKootDetails kootDetails = this.kootDetails;
    // Every number starts at zero and every match flag at false. These defaults are what remain
    // when kootDetails or one of its entries is null.
    double yoniReceivedPoints = 0.0;
    double yoniTotalPoints = 0.0;
    double rasyadhipatiReceivedPoints = 0.0;
    int rasyadhipatiTotalPoints = 0;
    int streeDeerghaReceivedPoints = 0;
    int streeDeerghaTotalPoints = 0;
    int vedhaReceivedPoints = 0;
    int vedhaTotalPoints = 0;
    int mahendraReceivedPoints = 0;
    int mahendraTotalPoints = 0;
    int rashiReceivedPoints = 0;
    int rashiTotalPoints = 0;
    int rajjuReceivedPoints = 0;
    int rajjuTotalPoints = 0;
    double totalReceivedPoints = 0.0;
    double totalTotalPoints = 0.0;
    int ganaReceivedPoints = 0;
    int ganaTotalPoints = 0;
    boolean yoniMatched = false;
    boolean rasyadhipatiMatched = false;
    boolean streeDeerghaMatched = false;
    boolean vedhaMatched = false;
    boolean mahendraMatched = false;
    boolean rashiMatched = false;
    boolean rajjuMatched = false;
    boolean totalMatched = false;
    boolean ganaMatched = false;

    if ((dirtyFlags & 0x9L) != 0) {
            Yoni kootDetailsYoni = null;
            Rasyadhipati kootDetailsRasyadhipati = null;
            StreeDeergha kootDetailsStreeDeergha = null;
            Vedha kootDetailsVedha = null;
            Mahendra kootDetailsMahendra = null;
            Rashi kootDetailsRashi = null;
            Rajju kootDetailsRajju = null;
            Total kootDetailsTotal = null;
            Gana kootDetailsGana = null;

            // A null kootDetails leaves all nine entries null, so every points value below stays
            // 0.
            if ((kootDetails) != (null)) {
              kootDetailsYoni = kootDetails.getYoni();
              kootDetailsRasyadhipati = kootDetails.getRasiathi();
              kootDetailsStreeDeergha = kootDetails.getSthree();
              kootDetailsVedha = kootDetails.getVedha();
              kootDetailsMahendra = kootDetails.getMahendra();
              kootDetailsRashi = kootDetails.getRashi();
              kootDetailsRajju = kootDetails.getRajju();
              kootDetailsTotal = kootDetails.getTotal();
              kootDetailsGana = kootDetails.getGana();
            }

            // Each entry is null-checked on its own, so a missing yoni keeps 0.0 and 0.0 while the
            // other entries still load.
            if (kootDetailsYoni != null) {
              yoniReceivedPoints = kootDetailsYoni.getReceived_points();
              yoniTotalPoints = kootDetailsYoni.getTotal_points();
            }
            if (kootDetailsRasyadhipati != null) {
              rasyadhipatiTotalPoints = kootDetailsRasyadhipati.getTotal_points();
              rasyadhipatiReceivedPoints = kootDetailsRasyadhipati.getReceived_points();
            }
            if (kootDetailsStreeDeergha != null) {
              streeDeerghaReceivedPoints = kootDetailsStreeDeergha.getReceived_points();
              streeDeerghaTotalPoints = kootDetailsStreeDeergha.getTotal_points();
            }
            if (kootDetailsVedha != null) {
              vedhaReceivedPoints = kootDetailsVedha.getReceived_points();
              vedhaTotalPoints = kootDetailsVedha.getTotal_points();
            }
            if (kootDetailsMahendra != null) {
              mahendraReceivedPoints = kootDetailsMahendra.getReceived_points();
              mahendraTotalPoints = kootDetailsMahendra.getTotal_points();
            }
            if (kootDetailsRashi != null) {
              rashiTotalPoints = kootDetailsRashi.getTotal_points();
              rashiReceivedPoints = kootDetailsRashi.getReceived_points();
            }
            if (kootDetailsRajju != null) {
              rajjuReceivedPoints = kootDetailsRajju.getReceived_points();
              rajjuTotalPoints = kootDetailsRajju.getTotal_points();
            }
            if (kootDetailsTotal != null) {
              totalReceivedPoints = kootDetailsTotal.getReceived_points();
              totalTotalPoints = kootDetailsTotal.getTotal_points();
            }
            if (kootDetailsGana != null) {
              ganaReceivedPoints = kootDetailsGana.getReceived_points();
              ganaTotalPoints = kootDetailsGana.getTotal_points();
            }

            // A match is exact equality of received and total, with no tolerance for doubles. For
            // example, received 4.0 against total 4.0 gives true, and 2.5 against 4.0 gives false.
            // An entry that is null, or that has both values at 0, also comes out as matched.
            yoniMatched = yoniReceivedPoints == yoniTotalPoints;
            streeDeerghaMatched = streeDeerghaReceivedPoints == streeDeerghaTotalPoints;
            vedhaMatched = vedhaReceivedPoints == vedhaTotalPoints;
            mahendraMatched = mahendraReceivedPoints == mahendraTotalPoints;
            rashiMatched = rashiReceivedPoints == rashiTotalPoints;
            rajjuMatched = rajjuReceivedPoints == rajjuTotalPoints;
            totalMatched = totalReceivedPoints == totalTotalPoints;
            // The received value is a double and the total an int, so the int is widened before
            // comparing: received 5.0 against total 5 is a match.
            rasyadhipatiMatched = rasyadhipatiReceivedPoints == rasyadhipatiTotalPoints;
            ganaMatched = ganaReceivedPoints == ganaTotalPoints;
    }
    // This uses the same mask as the block above, so values computed there are always written
    // together. When neither bit is set, no view is touched.
    if ((dirtyFlags & 0x9L) != 0) {
        // The rashi total goes to mTextPrimary here, while its received points go to mTextNinth
        // and its check to mIconSeventh further down.
        ViewBindingAdapters.bindIntText(this.mTextPrimary, rashiTotalPoints);
        ViewBindingAdapters.bindIntText(this.mTextSecondary, vedhaTotalPoints);
        ViewBindingAdapters.bindIntText(this.mTextTertiary, vedhaReceivedPoints);
        ViewBindingAdapters.bindCheckIcon(this.mIconFirst, vedhaMatched);
        // Yoni and total values are doubles, so they go through bindDoubleText. The int-valued
        // entries use bindIntText.
        ViewBindingAdapters.bindDoubleText(this.mTextFourth, yoniTotalPoints);
        ViewBindingAdapters.bindDoubleText(this.mTextFifth, yoniReceivedPoints);
        ViewBindingAdapters.bindCheckIcon(this.mIconSecond, yoniMatched);
        ViewBindingAdapters.bindIntText(this.mTextSixth, mahendraTotalPoints);
        ViewBindingAdapters.bindIntText(this.mTextSeventh, mahendraReceivedPoints);
        ViewBindingAdapters.bindCheckIcon(this.mIconThird, mahendraMatched);
        ViewBindingAdapters.bindIntText(this.mTextEighth, streeDeerghaTotalPoints);
        ViewBindingAdapters.bindIntText(this.mTextNinth, rashiReceivedPoints);
        ViewBindingAdapters.bindIntText(this.mTextTenth, streeDeerghaReceivedPoints);
        ViewBindingAdapters.bindCheckIcon(this.mIconFourth, streeDeerghaMatched);
        ViewBindingAdapters.bindIntText(this.mTextEleventh, ganaTotalPoints);
        ViewBindingAdapters.bindIntText(this.mTextTwelfth, ganaReceivedPoints);
        ViewBindingAdapters.bindCheckIcon(this.mIconFifth, ganaMatched);
        ViewBindingAdapters.bindDoubleText(this.mTextThirteenth, totalTotalPoints);
        ViewBindingAdapters.bindDoubleText(this.mTextFourteenth, totalReceivedPoints);
        ViewBindingAdapters.bindCheckIcon(this.mIconSixth, totalMatched);
        ViewBindingAdapters.bindCheckIcon(this.mIconSeventh, rashiMatched);
        // In the rasyadhipati row the total is an int and the received value a double, so its two
        // cells use different adapters.
        ViewBindingAdapters.bindIntText(this.mTextFifteenth, rasyadhipatiTotalPoints);
        ViewBindingAdapters.bindDoubleText(this.mTextSixteenth, rasyadhipatiReceivedPoints);
        ViewBindingAdapters.bindCheckIcon(this.mIconEighth, rasyadhipatiMatched);
        ViewBindingAdapters.bindIntText(this.mTextSeventeenth, rajjuTotalPoints);
        ViewBindingAdapters.bindIntText(this.mTextEighteenth, rajjuReceivedPoints);
        ViewBindingAdapters.bindCheckIcon(this.mIconNinth, rajjuMatched);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 57 is the only id accepted, and any other id returns false. A value that is not a
    // MatchDashKootDetails fails at the cast with ClassCastException.
    if (57 == variableId) {
      setKootDetails((MatchDashKootDetails) variable);
      return true;
    }
    return false;
  }
}
