/*
 * Gives typed access to the twenty-four controls of the ticker panel: sixteen MaterialButtons, six
 * TextViews and two CheckBoxes. inflate inflates the panel detached, optionally adds it to the
 * parent, and hands it to bind. bind looks each view up by id one after another and builds the
 * binding only if every lookup succeeds; the first absent id stops the search and is named in the
 * exception. The binding only holds references, and reading and writing the controls is left to
 * the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.wybor.digitalsignagemepl.R;

/**
 * View binding of layout/layout_sidebar_ticker_settings.xml, the ticker panel of the sidebar.
 * What each control sets: toggleTickerReset show, buttonStyle* font size, buttonText* speed,
 * buttonFontColor / buttonBgColor the colours, toggleTickerSpeed show RSS, buttonPause / buttonPlay
 * RSS entries, buttonDelay* RSS display type, buttonDuration* RSS ticker-text display type,
 * buttonDirection* RSS refresh hours, buttonPreviewText the RSS preview dialog. The text* views show
 * the values.
 */
public final class TickerSettingsBinding implements ViewBinding {
    /**
     * The panel's root view, which bind casts to LinearLayout; it is also what getRoot returns.
     */
    public final LinearLayout root;
    /**
     * The buttons are declared in alphabetical order of name. The constructor's parameters, its
     * assignments, bind's lookups and bind's constructor call all follow that same order, so a new
     * control goes in at the same place in each of them.
     */
    public final MaterialButton buttonBgColor;
    public final MaterialButton buttonDelayMinus;
    public final MaterialButton buttonDelayPlus;
    public final MaterialButton buttonDirectionLeft;
    public final MaterialButton buttonDirectionRight;
    public final MaterialButton buttonDurationMinus;
    public final MaterialButton buttonDurationPlus;
    public final MaterialButton buttonFontColor;
    public final MaterialButton buttonPause;
    public final MaterialButton buttonPlay;
    public final MaterialButton buttonPreviewText;
    public final MaterialButton buttonStyleMinus;
    public final MaterialButton buttonStylePlus;
    public final MaterialButton buttonTextMinus;
    public final MaterialButton buttonTextPlus;
    public final MaterialButton buttonTickerPreview;
    /**
     * These six views display the current values; the binding holds them but never sets their
     * text.
     */
    public final TextView textRssDisplayType;
    public final TextView textRssEntries;
    public final TextView textRssRefreshHours;
    public final TextView textRssTextDisplayType;
    public final TextView textTickerFontSize;
    public final TextView textTickerSpeed;
    /**
     * The two checkboxes are looked up last, after all buttons and text views.
     */
    public final CheckBox toggleTickerReset;
    public final CheckBox toggleTickerSpeed;

    /**
     * Stores the views as given, without null checks. bind only calls it once every view has been
     * found, but a direct caller may pass null.
     */
    public TickerSettingsBinding(LinearLayout root, MaterialButton buttonBgColor, MaterialButton buttonDelayMinus,
            MaterialButton buttonDelayPlus, MaterialButton buttonDirectionLeft, MaterialButton buttonDirectionRight,
            MaterialButton buttonDurationMinus, MaterialButton buttonDurationPlus, MaterialButton buttonFontColor,
            MaterialButton buttonPause, MaterialButton buttonPlay, MaterialButton buttonPreviewText,
            MaterialButton buttonStyleMinus, MaterialButton buttonStylePlus, MaterialButton buttonTextMinus,
            MaterialButton buttonTextPlus, MaterialButton buttonTickerPreview, TextView textRssDisplayType,
            TextView textRssEntries, TextView textRssRefreshHours, TextView textRssTextDisplayType,
            TextView textTickerFontSize, TextView textTickerSpeed, CheckBox toggleTickerReset,
            CheckBox toggleTickerSpeed) {
        // Plain field copies; the binding never reassigns them, as every field is final.
        this.root = root;
        this.buttonBgColor = buttonBgColor;
        this.buttonDelayMinus = buttonDelayMinus;
        this.buttonDelayPlus = buttonDelayPlus;
        this.buttonDirectionLeft = buttonDirectionLeft;
        this.buttonDirectionRight = buttonDirectionRight;
        this.buttonDurationMinus = buttonDurationMinus;
        this.buttonDurationPlus = buttonDurationPlus;
        this.buttonFontColor = buttonFontColor;
        this.buttonPause = buttonPause;
        this.buttonPlay = buttonPlay;
        this.buttonPreviewText = buttonPreviewText;
        this.buttonStyleMinus = buttonStyleMinus;
        this.buttonStylePlus = buttonStylePlus;
        this.buttonTextMinus = buttonTextMinus;
        this.buttonTextPlus = buttonTextPlus;
        this.buttonTickerPreview = buttonTickerPreview;
        this.textRssDisplayType = textRssDisplayType;
        this.textRssEntries = textRssEntries;
        this.textRssRefreshHours = textRssRefreshHours;
        this.textRssTextDisplayType = textRssTextDisplayType;
        this.textTickerFontSize = textTickerFontSize;
        this.textTickerSpeed = textTickerSpeed;
        this.toggleTickerReset = toggleTickerReset;
        this.toggleTickerSpeed = toggleTickerSpeed;
    }

    /**
     * Returns the same LinearLayout stored in root, which is the view to place in a container.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The parent is used only to build the root's layout params, and the view is attached by hand
     * when attachToParent is true, so the binding always wraps the panel root rather than the
     * parent.
     */
    public static TickerSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sidebar_ticker_settings, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so its id checks apply in both cases.
        return bind(root);
    }

    public static TickerSettingsBinding bind(View rootView) {
        // Holds the id of the lookup in progress so the exception after the labelled block can
        // name it.
        int id;
        missingId:
        {
            // Each step assigns id before the lookup and breaks out at the first null. For
            // example, a panel lacking button_delay_plus stops at the third lookup and never
            // checks the later ids.
            id = R.id.button_bg_color;
            // findChildViewById is generic, so the MaterialButton type comes from this assignment;
            // a view of another class at this id fails with ClassCastException rather than a
            // missing-view error.
            MaterialButton buttonBgColor = ViewBindings.findChildViewById(rootView, id);
            if (buttonBgColor == null) break missingId;
            id = R.id.button_delay_minus;
            MaterialButton buttonDelayMinus = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelayMinus == null) break missingId;
            id = R.id.button_delay_plus;
            MaterialButton buttonDelayPlus = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelayPlus == null) break missingId;
            id = R.id.button_direction_left;
            MaterialButton buttonDirectionLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonDirectionLeft == null) break missingId;
            id = R.id.button_direction_right;
            MaterialButton buttonDirectionRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonDirectionRight == null) break missingId;
            id = R.id.button_duration_minus;
            MaterialButton buttonDurationMinus = ViewBindings.findChildViewById(rootView, id);
            if (buttonDurationMinus == null) break missingId;
            id = R.id.button_duration_plus;
            MaterialButton buttonDurationPlus = ViewBindings.findChildViewById(rootView, id);
            if (buttonDurationPlus == null) break missingId;
            id = R.id.button_font_color;
            MaterialButton buttonFontColor = ViewBindings.findChildViewById(rootView, id);
            if (buttonFontColor == null) break missingId;
            id = R.id.button_pause;
            MaterialButton buttonPause = ViewBindings.findChildViewById(rootView, id);
            if (buttonPause == null) break missingId;
            id = R.id.button_play;
            MaterialButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlay == null) break missingId;
            id = R.id.button_preview_text;
            MaterialButton buttonPreviewText = ViewBindings.findChildViewById(rootView, id);
            if (buttonPreviewText == null) break missingId;
            id = R.id.button_style_minus;
            MaterialButton buttonStyleMinus = ViewBindings.findChildViewById(rootView, id);
            if (buttonStyleMinus == null) break missingId;
            id = R.id.button_style_plus;
            MaterialButton buttonStylePlus = ViewBindings.findChildViewById(rootView, id);
            if (buttonStylePlus == null) break missingId;
            id = R.id.button_text_minus;
            MaterialButton buttonTextMinus = ViewBindings.findChildViewById(rootView, id);
            if (buttonTextMinus == null) break missingId;
            id = R.id.button_text_plus;
            MaterialButton buttonTextPlus = ViewBindings.findChildViewById(rootView, id);
            if (buttonTextPlus == null) break missingId;
            id = R.id.button_ticker_preview;
            MaterialButton buttonTickerPreview = ViewBindings.findChildViewById(rootView, id);
            if (buttonTickerPreview == null) break missingId;
            // After the sixteen buttons come the six text views, again in alphabetical order.
            id = R.id.text_rss_display_type;
            TextView textRssDisplayType = ViewBindings.findChildViewById(rootView, id);
            if (textRssDisplayType == null) break missingId;
            id = R.id.text_rss_entries;
            TextView textRssEntries = ViewBindings.findChildViewById(rootView, id);
            if (textRssEntries == null) break missingId;
            id = R.id.text_rss_refresh_hours;
            TextView textRssRefreshHours = ViewBindings.findChildViewById(rootView, id);
            if (textRssRefreshHours == null) break missingId;
            id = R.id.text_rss_text_display_type;
            TextView textRssTextDisplayType = ViewBindings.findChildViewById(rootView, id);
            if (textRssTextDisplayType == null) break missingId;
            id = R.id.text_ticker_font_size;
            TextView textTickerFontSize = ViewBindings.findChildViewById(rootView, id);
            if (textTickerFontSize == null) break missingId;
            id = R.id.text_ticker_speed;
            TextView textTickerSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textTickerSpeed == null) break missingId;
            // The checkbox lookups use the same pattern, and a missing checkbox is reported like
            // any other missing view.
            id = R.id.toggle_ticker_reset;
            CheckBox toggleTickerReset = ViewBindings.findChildViewById(rootView, id);
            if (toggleTickerReset == null) break missingId;
            // This is the last lookup; passing this check means all twenty-four views exist.
            id = R.id.toggle_ticker_speed;
            CheckBox toggleTickerSpeed = ViewBindings.findChildViewById(rootView, id);
            if (toggleTickerSpeed == null) break missingId;
            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException even though every child was found.
            return new TickerSettingsBinding((LinearLayout) rootView, buttonBgColor, buttonDelayMinus, buttonDelayPlus,
                    buttonDirectionLeft, buttonDirectionRight, buttonDurationMinus, buttonDurationPlus, buttonFontColor,
                    buttonPause, buttonPlay, buttonPreviewText, buttonStyleMinus, buttonStylePlus, buttonTextMinus,
                    buttonTextPlus, buttonTickerPreview, textRssDisplayType, textRssEntries, textRssRefreshHours,
                    textRssTextDisplayType, textTickerFontSize, textTickerSpeed, toggleTickerReset, toggleTickerSpeed);
        }
        // Runs only after a break. getResourceName turns the numeric id into its package:type/name
        // form for the message, and throws Resources.NotFoundException if the resources do not
        // know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
