/*
 * Fixed layout resource ids; SuggestionAdapter inflates rows with itemLayoutId.
 */
package app.suggestion;

public final class LayoutIds {

    public final static int itemLayoutId = 2131558895;

    public final static int headerLayoutId = 2131558883;
}
