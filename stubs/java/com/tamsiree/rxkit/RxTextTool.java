package com.tamsiree.rxkit;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Stand-in for RxKit's RxTextTool (com.tamsiree.rxkit): a builder of spanned text. Each setX call
 * styles the text given last to getBuilder or append.
 */
public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder result = new SpannableStringBuilder();
        private CharSequence text;
        private Integer foregroundColor;
        private boolean bold;
        private float proportion = -1;
        private ClickableSpan clickSpan;
        private boolean hasClickSpan;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder append(CharSequence text) {
            flush();
            this.text = text;
            return this;
        }

        public Builder setBold() {
            bold = true;
            return this;
        }

        public Builder setForegroundColor(int color) {
            foregroundColor = color;
            return this;
        }

        /** Relative text size, e.g. 0.5f for half size. */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            hasClickSpan = true;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            return result;
        }

        /** Sets the text on the view; with a click span the view gets LinkMovementMethod. */
        public void into(TextView textView) {
            textView.setText(create());
            if (hasClickSpan) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        private void flush() {
            if (text == null) {
                return;
            }
            int start = result.length();
            result.append(text);
            int end = result.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (foregroundColor != null) {
                result.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (bold) {
                result.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
            }
            if (proportion != -1) {
                result.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
            }
            if (clickSpan != null) {
                result.setSpan(clickSpan, start, end, flag);
            }
            text = null;
            foregroundColor = null;
            bold = false;
            proportion = -1;
            clickSpan = null;
        }
    }
}
