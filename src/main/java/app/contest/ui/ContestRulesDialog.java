/*
 * Dialog that shows a contest's rules text and shows itself from the constructor, so callers only
 * have to create it. onCreate inflates the layout, fills in the rules and makes the close icon
 * dismiss the dialog. onStart widens the window to the full screen width. Detaching the dialog
 * from its window dismisses it if it is still showing.
 */
package app.contest.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.app.contest.ContestBeen;
import com.bravalia.hindicalenders.R;

import java.util.Objects;

public class ContestRulesDialog extends Dialog {
    private final String tag = "ExitPromotionDialog";
    private Activity activity;
    ContestBeen contest;

    public ContestRulesDialog(Activity context, ContestBeen contestBeen) {
        super(context);
        this.activity = context;
        this.contest = contestBeen;
        // Showing is skipped while the activity is finishing, so no window is attached to an
        // activity that is closing.
        if(!context.isFinishing())
            show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.contest_rules_dialog);
        TextView tv_rules = findViewById(R.id.tv_rules);
        tv_rules.setText(contest.rules);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        if (isShowing()) {
            dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting the layout in onStart, once the window exists, gives the dialog full width while
        // its height follows the content.
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
