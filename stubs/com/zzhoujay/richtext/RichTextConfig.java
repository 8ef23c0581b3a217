// Stand-in for the RichText library (com.zzhoujay.richtext, not served): only the members this app calls.
package com.zzhoujay.richtext;

import android.widget.TextView;

/**
 * The HTML to show and the tag it is bound to.
 */
public final class RichTextConfig {

    final String source;
    final Object tag;

    private RichTextConfig(RichTextConfigBuild build) {
        source = build.source;
        tag = build.tag;
    }

    public static final class RichTextConfigBuild {

        private final String source;
        private Object tag;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /**
         * Groups this text under tag, so {@link RichText#clear(Object)} can stop its image loads.
         */
        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this), textView);
            richText.generateAndSet();
            return richText;
        }
    }
}
