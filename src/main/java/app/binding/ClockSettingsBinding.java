/*
 * Holds a typed reference to each view of the sidebar's clock panel, so callers reach them without
 * lookups. inflate creates the layout and hands its root to bind. bind looks up every view by id
 * and stops at the first one that is absent; only when all are found does it build the binding
 * through the constructor. The fields are final and set once, so a binding stays tied to the one
 * view tree it was made from.
 */
package app.binding;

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
 * View binding of layout/layout_sidebar_clock_settings.xml, the clock panel of the sidebar: show,
 * font size (buttonFormat*), colour (buttonApply), position (buttonRow*) and 12 / 24 h type
 * (buttonText*), one row each.
 */
public final class ClockSettingsBinding implements ViewBinding {
    /**
     * The panel's outer LinearLayout, the same view that getRoot returns and that bind was given.
     */
    public final LinearLayout root;
    public final MaterialButton buttonApply;
    public final MaterialButton buttonFormatMinus;
    public final MaterialButton buttonFormatPlus;
    public final MaterialButton buttonRowMinus;
    public final MaterialButton buttonRowPlus;
    public final MaterialButton buttonTextMinus;
    public final MaterialButton buttonTextPlus;
    public final LinearLayout colorRow;
    public final LinearLayout fontSizeRow;
    public final TextView fontSizeText;
    public final LinearLayout positionRow;
    public final TextView positionText;
    public final CheckBox toggleClock;
    public final LinearLayout typeRow;
    public final TextView typeText;

    public ClockSettingsBinding(LinearLayout root, MaterialButton buttonApply, MaterialButton buttonFormatMinus,
            MaterialButton buttonFormatPlus, MaterialButton buttonRowMinus, MaterialButton buttonRowPlus,
            MaterialButton buttonTextMinus, MaterialButton buttonTextPlus, LinearLayout colorRow,
            LinearLayout fontSizeRow, TextView fontSizeText, LinearLayout positionRow, TextView positionText,
            CheckBox toggleClock, LinearLayout typeRow, TextView typeText) {
        this.root = root;
        this.buttonApply = buttonApply;
        this.buttonFormatMinus = buttonFormatMinus;
        this.buttonFormatPlus = buttonFormatPlus;
        this.buttonRowMinus = buttonRowMinus;
        this.buttonRowPlus = buttonRowPlus;
        this.buttonTextMinus = buttonTextMinus;
        this.buttonTextPlus = buttonTextPlus;
        this.colorRow = colorRow;
        this.fontSizeRow = fontSizeRow;
        this.fontSizeText = fontSizeText;
        this.positionRow = positionRow;
        this.positionText = positionText;
        this.toggleClock = toggleClock;
        this.typeRow = typeRow;
        this.typeText = typeText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * attachToParent true needs a non-null parent. parent is still passed when it is false, so the
     * layout's root gets layout parameters that fit that parent.
     */
    public static ClockSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so inflate returns the layout's own root. With true it would
        // return parent instead, and bind would then search for the ids under the wrong view.
        View root = inflater.inflate(R.layout.layout_sidebar_clock_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry all fifteen ids below, for example a panel that
     * another layout includes, as SidebarBinding does. findChildViewById searches only the
     * children of rootView and their subtrees, not rootView itself.
     */
    public static ClockSettingsBinding bind(View rootView) {
        // id is set just before each lookup, so after a break it still names the view that was not
        // found, and the message below reports it.
        int id;
        // A break leaves this labelled block, skips the return and reaches the throw. The binding
        // is built only if every check passes; the lookup order fixes which missing id is named
        // first.
        missingId:
        {
            id = R.id.button_apply;
            MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) break missingId;
            id = R.id.button_format_minus;
            MaterialButton buttonFormatMinus = ViewBindings.findChildViewById(rootView, id);
            if (buttonFormatMinus == null) break missingId;
            id = R.id.button_format_plus;
            MaterialButton buttonFormatPlus = ViewBindings.findChildViewById(rootView, id);
            if (buttonFormatPlus == null) break missingId;
            id = R.id.button_row_minus;
            MaterialButton buttonRowMinus = ViewBindings.findChildViewById(rootView, id);
            if (buttonRowMinus == null) break missingId;
            id = R.id.button_row_plus;
            MaterialButton buttonRowPlus = ViewBindings.findChildViewById(rootView, id);
            if (buttonRowPlus == null) break missingId;
            id = R.id.button_text_minus;
            MaterialButton buttonTextMinus = ViewBindings.findChildViewById(rootView, id);
            if (buttonTextMinus == null) break missingId;
            id = R.id.button_text_plus;
            MaterialButton buttonTextPlus = ViewBindings.findChildViewById(rootView, id);
            if (buttonTextPlus == null) break missingId;
            id = R.id.color_row;
            LinearLayout colorRow = ViewBindings.findChildViewById(rootView, id);
            if (colorRow == null) break missingId;
            id = R.id.font_size_row;
            LinearLayout fontSizeRow = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeRow == null) break missingId;
            id = R.id.font_size_text;
            TextView fontSizeText = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeText == null) break missingId;
            id = R.id.position_row;
            LinearLayout positionRow = ViewBindings.findChildViewById(rootView, id);
            if (positionRow == null) break missingId;
            id = R.id.position_text;
            TextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) break missingId;
            id = R.id.toggle_clock;
            CheckBox toggleClock = ViewBindings.findChildViewById(rootView, id);
            if (toggleClock == null) break missingId;
            id = R.id.type_row;
            LinearLayout typeRow = ViewBindings.findChildViewById(rootView, id);
            if (typeRow == null) break missingId;
            id = R.id.type_text;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) break missingId;
            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException here rather than the NullPointerException below.
            return new ClockSettingsBinding((LinearLayout) rootView, buttonApply, buttonFormatMinus, buttonFormatPlus,
                    buttonRowMinus, buttonRowPlus, buttonTextMinus, buttonTextPlus, colorRow, fontSizeRow, fontSizeText,
                    positionRow, positionText, toggleClock, typeRow, typeText);
        }
        // Reached only by a break above. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
