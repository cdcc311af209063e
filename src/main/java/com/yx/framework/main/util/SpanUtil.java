/*
 * Builds styled Android text in one SpannableStringBuilder and then shows it in a TextView. Text
 * grows by appending sections, with or without a span on each appended piece. Spans can also be
 * added afterwards, either by character range or by searching the current plain text for a
 * substring: onDecor finds the first, last or every match and hands each range to a DecorCallback
 * that sets the span. showIn pushes the result into a TextView and installs a shared movement
 * method that turns press and release on a ClickableSpan into a click. It then empties the builder
 * and drops it, so each builder is good for one display.
 */
package com.yx.framework.main.util;

import android.content.Context;
import android.graphics.MaskFilter;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanUtil {
    /**
     * Each call returns a fresh builder with its own empty buffer, so chains started from separate
     * calls never share text or spans.
     */
    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    /**
     * A fluent builder: every public method returns this, except the two getters and showIn, so
     * calls can be chained in the order the text should be built.
     */
    public static class SpanBuilder {
        /**
         * The only buffer; every append, search and span acts on it. showIn sets it to null, and
         * any later call that reads it then throws NullPointerException.
         */
        private SpannableStringBuilder spanStrBuilder;

        /**
         * Text inserted for each image. The ImageSpan covers these characters, so the image is
         * drawn in their place, but getString and every search still see the characters.
         */
        private static String IMAGE_PLACEHOLDER_STR = "[image]";

        public SpanBuilder() {
            // Starts empty, so the first appended section begins at index 0.
            this.spanStrBuilder = new SpannableStringBuilder("");
        }

        /**
         * Appended with no span of its own. A span set earlier with SPAN_EXCLUSIVE_INCLUSIVE that
         * ends at the old length grows over this text.
         */
        public SpanBuilder addSection(CharSequence section) {
            spanStrBuilder.append(section);
            return this;
        }

        public SpanBuilder addCertainSection(CharSequence section, Object span, int flag, ClickableSpan clickableSpan) {
            // start is read before the append and end after it, so the span covers exactly the new
            // text; with "ab" already present, appending "cde" gives start 2 and end 5.
            int start = spanStrBuilder.length();
            spanStrBuilder.append(section);
            int end = spanStrBuilder.length();
            spanStrBuilder.setSpan(span, start, end, flag);
            // Both spans share one range. The clickable span reacts to touches only once showIn
            // has installed LinkMovementClickMethod on the view.
            spanStrBuilder.setSpan(clickableSpan, start, end, flag);
            return this;
        }

        /**
         * Same as the four-argument form but sets a single span.
         */
        public SpanBuilder addCertainSection(String section, Object span, int flag) {
            int start = spanStrBuilder.length();
            spanStrBuilder.append(section);
            int end = spanStrBuilder.length();
            spanStrBuilder.setSpan(span, start, end, flag);
            return this;
        }

        /**
         * 建议使用{@link SpanBuilder#setForeColor(String, int)}
         *
         * @param section
         * @param color
         */
        public SpanBuilder addForeColorSEE(CharSequence section, int color) {
            // Delegates with no clickable span.
            return addForeColorSEE(section, color, null);
        }

        public SpanBuilder addForeColorSEE(CharSequence section, int color, ClickableSpan clickableSpan) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge outside
            // the color.
            return addCertainSection(section, new ForegroundColorSpan(color), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, clickableSpan);
        }

        /**
         * 建议使用{@link SpanBuilder#setForeColor(String, int)}
         *
         * @param section
         * @param color
         */
        public SpanBuilder addForeColorSEI(String section, int color) {
            return addForeColorSEI(section, color, null);
        }

        public SpanBuilder addForeColorSEI(String section, int color, ClickableSpan clickableSpan) {
            // SPAN_EXCLUSIVE_INCLUSIVE lets text appended right after absorb the color and click
            // span; addForeColorSEI("ab", red) followed by addSection("cd") leaves the span on
            // 0..4, so all of "abcd" is red.
            return addCertainSection(section, new ForegroundColorSpan(color), Spannable.SPAN_EXCLUSIVE_INCLUSIVE, clickableSpan);
        }

        public SpanBuilder addForeColorSection(String section, int color, int flag, ClickableSpan clickableSpan) {
            // The caller chooses the span flag, which decides whether later text at the edges
            // joins the span.
            return addCertainSection(section, new ForegroundColorSpan(color), flag, clickableSpan);
        }

        /**
         * 建议使用{@link SpanBuilder#setForeColor(String, int)}
         *
         * @param section
         * @param color
         */
        public SpanBuilder addForeColorSection(String section, int color) {
            return addCertainSection(section, new ForegroundColorSpan(color), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setBackColor(String, int)}
         *
         * @param section
         * @param color
         */
        public SpanBuilder addBackColorSection(String section, int color) {
            return addCertainSection(section, new BackgroundColorSpan(color), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setAsSubscript(String)}
         *
         * @param section
         */
        public SpanBuilder addSubSection(String section) {
            return addCertainSection(section, new SubscriptSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setAsSuperscript(String)}
         *
         * @param section
         */
        public SpanBuilder addSuperSection(String section) {
            return addCertainSection(section, new SuperscriptSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setUnderline(String)}
         *
         * @param section
         */
        public SpanBuilder addUnderlineSection(String section) {
            return addCertainSection(section, new UnderlineSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setStrikethrough(String)}
         *
         * @param section
         */
        public SpanBuilder addStrickoutSection(String section) {
            return addCertainSection(section, new StrikethroughSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setAbsSize(String, int)}
         *
         * @param section
         */
        public SpanBuilder addAbsSizeSection(String section, int size) {
            // AbsoluteSizeSpan(int) takes the size in pixels.
            return addCertainSection(section, new AbsoluteSizeSpan(size), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setRelSize(String, float)}
         *
         * @param section
         */
        public SpanBuilder addRelSizeSection(String section, float proportion) {
            // The proportion scales the view's text size; 1.5f draws the section at 150%.
            return addCertainSection(section, new RelativeSizeSpan(proportion), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setAsURL(String, String, Which)}
         *
         * @param section
         */
        public SpanBuilder addURLSection(String section, String url) {
            // URLSpan is a ClickableSpan, so after showIn a tap on the section reaches its onClick
            // through LinkMovementClickMethod.
            return addCertainSection(section, new URLSpan(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setStyle(String, int)}
         *
         * @param section
         * @param style
         */
        public SpanBuilder addStyleSection(String section, int style) {
            // style is a Typeface style constant such as Typeface.BOLD, as StyleSpan expects.
            return addCertainSection(section, new StyleSpan(style), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setTypeface(String, String)}
         *
         * @param section
         * @param family
         */
        public SpanBuilder addTypefaceSection(String section, String family) {
            return addCertainSection(section, new TypefaceSpan(family), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 建议使用{@link SpanBuilder#setMask(String, MaskFilter)}
         *
         * @param section
         * @param maskFilter
         */
        public SpanBuilder addMaskSection(String section, MaskFilter maskFilter) {
            return addCertainSection(section, new MaskFilterSpan(maskFilter), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Matches run against a plain-text snapshot, and only the reported ranges are used, so
         * spans already on the text never change which places match. Each match reaches
         * decorCallback as a half-open range [start, end) in builder coordinates.
         */
        private SpanBuilder onDecor(String section, boolean ignoreCase, @NonNull Which which, DecorCallback decorCallback) {
            // The String has the same characters as the builder, so an index found here is used
            // directly as a span position.
            String baseStr = getString();
            // Upper-casing affects only these local copies, for comparison; the builder text keeps
            // its case.
            if (ignoreCase) {
                section = section.toUpperCase();
                baseStr = baseStr.toUpperCase();
            }
            int start = 0;
            switch (which) {
                case FIRST:
                    // An empty section matches at 0 here, so the callback gets the zero-length
                    // range (0, 0).
                    if ((start = baseStr.indexOf(section)) == -1) break;
                    decorCallback.decor(start, start + section.length());
                    break;
                case LAST:
                    // With an empty section lastIndexOf returns the text length, giving a
                    // zero-length range at the end.
                    if ((start = baseStr.lastIndexOf(section)) == -1) break;
                    decorCallback.decor(start, start + section.length());
                    break;
                case ALL:
                    // Without this guard an empty section would match at the same index forever,
                    // because start would advance by 0.
                    if (section.length() == 0) break;
                    // Matches do not overlap: for "abcabc" and "bc" the loop calls decor(1, 3),
                    // then resumes at 3 and calls decor(4, 6), then stops at 6; for "aaa" and "aa"
                    // only (0, 2) is decorated.
                    while ((start = baseStr.indexOf(section, start)) != -1) {
                        decorCallback.decor(start, start + section.length());
                        start += section.length();
                    }
            }
            return this;
        }

        public SpanBuilder setForeColor(String section, final int color, boolean ignoreCase, @NonNull Which which, final ClickableSpan clickableSpan) {
            return onDecor(section, ignoreCase, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    // Each match gets its own new ForegroundColorSpan and the same clickable span
                    // object through the range overload.
                    setForeColor(color, start, end, clickableSpan);
                }
            });
        }

        /**
         * 仅仅对第一个进行操作。若要全部处理，请使用{@link SpanBuilder#setForeColor(String, int, boolean, Which, ClickableSpan)}
         *
         * @param section section
         * @param color   color
         */
        public SpanBuilder setForeColor(String section, int color) {
            // This shorthand compares case-insensitively, while the search setters below are
            // case-sensitive.
            return setForeColor(section, color, true, Which.FIRST, null);
        }

        /**
         * 仅仅对第一个进行操作。若要全部处理，请使用{@link SpanBuilder#setForeColor(String, int, boolean, Which, ClickableSpan)}
         *
         * @param section section
         * @param color   color
         */
        public SpanBuilder setForeColor(String section, int color, ClickableSpan clickableSpan) {
            return setForeColor(section, color, true, Which.FIRST, clickableSpan);
        }

        /**
         * start and end must satisfy 0 <= start <= end <= current length, or
         * SpannableStringBuilder.setSpan throws IndexOutOfBoundsException.
         */
        public SpanBuilder setForeColor(int color, int start, int end, ClickableSpan clickableSpan) {
            spanStrBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStrBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder setBackColor(String section, final int color, boolean ignoreCase, @NonNull Which which) {
            return onDecor(section, ignoreCase, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    // A new BackgroundColorSpan per match, through the range overload.
                    setBackColor(color, start, end);
                }
            });
        }

        /**
         * 仅仅对最后一个进行操作。若要全部处理，请使用{@link SpanBuilder#setBackColor(String, int, boolean, Which)}
         *
         * @param section section
         * @param color   color
         */
        public SpanBuilder setBackColor(String section, int color) {
            // Case-insensitive here, with LAST as the default; the other search setters do not
            // ignore case.
            return setBackColor(section, color, true, Which.LAST);
        }

        public SpanBuilder setBackColor(int color) {
            // Covers only the text present now; sections appended later stay outside because the
            // flag is exclusive at both ends.
            return setBackColor(color, 0, spanStrBuilder.length());
        }

        public SpanBuilder setBackColor(int color, int start, int end) {
            spanStrBuilder.setSpan(new BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder setAsSubscript(@NonNull String section, @NonNull Which which) {
            // Always case-sensitive; this overload has no ignoreCase parameter.
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    setAsSubscript(start, end);
                }
            });
        }

        /**
         * 仅仅对最后一个进行操作。若要全部处理，请使用{@link SpanBuilder#setAsSubscript(String, Which)}
         *
         * @param section section
         */
        public SpanBuilder setAsSubscript(String section) {
            return setAsSubscript(section, Which.LAST);
        }

        /**
         * Applies to the whole current text only, like the other no-argument setters.
         */
        public SpanBuilder setAsSubscript() {
            return setAsSubscript(0, spanStrBuilder.length());
        }

        public SpanBuilder setAsSubscript(int start, int end) {
            spanStrBuilder.setSpan(new SubscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder setAsSuperscript(String section, @NonNull Which which) {
            // Case-sensitive search; each match gets a separate SuperscriptSpan.
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    setAsSuperscript(start, end);
                }
            });
        }

        /**
         * 仅仅对最后一个进行操作。若要全部处理，请使用{@link SpanBuilder#setAsSuperscript(String, Which)}
         *
         * @param section section
         */
        public SpanBuilder setAsSuperscript(String section) {
            return setAsSuperscript(section, Which.LAST);
        }

        public SpanBuilder setAsSuperscript() {
            return setAsSuperscript(0, spanStrBuilder.length());
        }

        public SpanBuilder setAsSuperscript(int start, int end) {
            spanStrBuilder.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder setUnderline(String section, @NonNull Which which) {
            // Case-sensitive search; each match gets a separate UnderlineSpan.
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    setUnderline(start, end);
                }
            });
        }

        /**
         * 仅仅对最后一个进行操作。若要全部处理，请使用{@link SpanBuilder#setUnderline(String, Which)}
         *
         * @param section section
         */
        public SpanBuilder setUnderline(String section) {
            return setUnderline(section, Which.LAST);
        }

        public SpanBuilder setUnderline() {
            return setUnderline(0, spanStrBuilder.length());
        }

        public SpanBuilder setUnderline(int start, int end) {
            spanStrBuilder.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder setStrikethrough(String section, @NonNull Which which) {
            // Case-sensitive search; each match gets a separate StrikethroughSpan.
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    setStrikethrough(start, end);
                }
            });
        }

        /**
         * 仅仅对最后一个进行操作。若要全部处理，请使用{@link SpanBuilder#setStrikethrough(String, Which)}
         *
         * @param section section
         */
        public SpanBuilder setStrikethrough(String section) {
            return setStrikethrough(section, Which.LAST);
        }

        public SpanBuilder setStrikethrough() {
            return setStrikethrough(0, spanStrBuilder.length());
        }

        public SpanBuilder setStrikethrough(int start, int end) {
            spanStrBuilder.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * @param section section
         * @param size    绝对像素（大小单位都是像素）
         * @param which   which
         */
        public SpanBuilder setAbsSize(String section, final int size, @NonNull Which which) {
            // Case-sensitive search; each match gets a separate AbsoluteSizeSpan of the same pixel
            // size.
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    setAbsSize(size, start, end);
                }
            });
        }

        /**
         * @param section section
         * @param size    绝对像素（大小单位都是像素）
         */
        public SpanBuilder setAbsSize(String section, int size) {
            return setAbsSize(section, size, Which.LAST);
        }

        public SpanBuilder setAbsSize(int size) {
            return setAbsSize(size, 0, spanStrBuilder.length());
        }

        public SpanBuilder setAbsSize(int size, int start, int end) {
            spanStrBuilder.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * @param section    需要改变字体大小的文字
         * @param proportion 相对proportion
         * @param which      which
         */
        public SpanBuilder setRelSize(String section, final float proportion, @NonNull Which which) {
            // Case-sensitive search; with proportion 0.5f every chosen match is drawn at half the
            // view's size.
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    setRelSize(proportion, start, end);
                }
            });
        }

        /**
         * @param section    需要改变字体大小的文字
         * @param proportion 相对proportion
         */
        public SpanBuilder setRelSize(String section, float proportion) {
            return setRelSize(section, proportion, Which.LAST);
        }

        public SpanBuilder setRelSize(float proportion) {
            return setRelSize(proportion, 0, spanStrBuilder.length());
        }

        public SpanBuilder setRelSize(float proportion, int start, int end) {
            spanStrBuilder.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * @param section section
         * @param url     url
         * @param which   which
         */
        public SpanBuilder setAsURL(String section, final String url, @NonNull Which which) {
            // This overload needs an explicit Which; the shorthands below only take ranges or the
            // whole text.
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    setAsUrl(url, start, end);
                }
            });
        }

        /**
         * Links the whole current text to url.
         */
        public SpanBuilder setAsUrl(String url) {
            return setAsUrl(url, 0, spanStrBuilder.length());
        }

        public SpanBuilder setAsUrl(String url, int start, int end) {
            spanStrBuilder.setSpan(new URLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Case-sensitive search; each match gets a separate StyleSpan.
         */
        public SpanBuilder setStyle(String section, final int style, @NonNull Which which) {
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    setStyle(style, start, end);
                }
            });
        }

        /**
         * @param section section
         * @param style   style
         */
        public SpanBuilder setStyle(String section, int style) {
            return setStyle(section, style, Which.LAST);
        }

        /**
         * @param style style
         */
        public SpanBuilder setStyle(int style) {
            return setStyle(style, 0, spanStrBuilder.length());
        }

        public SpanBuilder setStyle(int style, int start, int end) {
            spanStrBuilder.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Case-sensitive search; family is passed unchanged to each TypefaceSpan.
         */
        public SpanBuilder setTypeface(String section, final String family, @NonNull Which which) {
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    setTypeface(family, start, end);
                }
            });
        }

        /**
         * @param section section
         * @param family  family
         */
        public SpanBuilder setTypeface(String section, String family) {
            return setTypeface(section, family, Which.LAST);
        }

        /**
         * @param family family
         */
        public SpanBuilder setTypeface(String family) {
            return setTypeface(family, 0, spanStrBuilder.length());
        }

        public SpanBuilder setTypeface(String family, int start, int end) {
            spanStrBuilder.setSpan(new TypefaceSpan(family), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Case-sensitive search; the same MaskFilter object is shared by the MaskFilterSpan of
         * every match.
         */
        public SpanBuilder setMask(String section, final MaskFilter maskFilter, @NonNull Which which) {
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    setMask(maskFilter, start, end);
                }
            });
        }

        /**
         * @param section    section
         * @param maskFilter maskFilter
         */
        public SpanBuilder setMask(String section, MaskFilter maskFilter) {
            return setMask(section, maskFilter, Which.LAST);
        }

        /**
         * @param maskFilter maskFilter
         */
        public SpanBuilder setMask(MaskFilter maskFilter) {
            return setMask(maskFilter, 0, spanStrBuilder.length());
        }

        public SpanBuilder setMask(MaskFilter maskFilter, int start, int end) {
            spanStrBuilder.setSpan(new MaskFilterSpan(maskFilter), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Alignment can be set only by range; there is no search-based form.
         */
        public SpanBuilder setAlign(Layout.Alignment alignment, int start, int end) {
            spanStrBuilder.setSpan(new AlignmentSpan.Standard(alignment), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 仅在{@link #showIn(TextView)}前调用有效
         *
         * @param context context
         * @param resId   resId
         * @return SpanBuilder
         */
        public SpanBuilder addImage(Context context, int resId) {
            // Appends at the current end, so the image follows all text added so far.
            insertImage(context, resId, spanStrBuilder.length());
            return this;
        }

        public SpanBuilder addImage(ImageSpan imageSpan) {
            insertImage(spanStrBuilder.length(), imageSpan);
            return this;
        }

        public SpanBuilder insertImage(Context context, int resId, int where) {
            // Inserting moves all later text, and the spans on it, right by the placeholder
            // length, so ranges computed before this call no longer fit later text; with where = 2
            // the seven placeholder characters take 2..9 and the image span covers exactly them.
            spanStrBuilder.insert(where, IMAGE_PLACEHOLDER_STR);
            spanStrBuilder.setSpan(new ImageSpan(context, resId), where, where + IMAGE_PLACEHOLDER_STR.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder insertImage(int where, ImageSpan imageSpan) {
            spanStrBuilder.insert(where, IMAGE_PLACEHOLDER_STR);
            // The caller's ImageSpan is attached as given to the placeholder range; where follows
            // the same bounds as the Context overload.
            spanStrBuilder.setSpan(imageSpan, where, where + IMAGE_PLACEHOLDER_STR.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder clearSpans() {
            // Text stays; only spans go, images included, so image placeholders then show as plain
            // text.
            spanStrBuilder.clearSpans();
            return this;
        }

        public SpanBuilder removeSpans(@NonNull String section, @NonNull Which which) {
            // Case-sensitive search; the spans touched by each chosen match are removed.
            return onDecor(section, false, which, new DecorCallback() {
                @Override
                public void decor(int start, int end) {
                    removeSpans(start, end);
                }
            });
        }

        /**
         * 仅仅对最后一个进行操作。若要全部处理，请使用{@link SpanBuilder#removeSpans(String, Which)}
         *
         * @param section section
         */
        public SpanBuilder removeSpans(@NonNull String section) {
            return removeSpans(section, Which.LAST);
        }

        /**
         * Looks for the first match at or after fromIndex, case-sensitively; with no match the
         * builder is left unchanged.
         */
        public SpanBuilder removeSpans(@NonNull String section, int fromIndex) {
            String baseStr = getString();
            int indexOf = baseStr.indexOf(section, fromIndex);
            if (indexOf == -1) return this;
            removeSpans(indexOf, indexOf + section.length());
            return this;
        }

        public SpanBuilder removeSpans(int start, int end) {
            // Querying Object.class collects spans of every kind, images included. Each span
            // getSpans reports for the range is removed whole, so a color span on 0..10 disappears
            // entirely even if the range was only 3..5.
            Object[] spans = spanStrBuilder.getSpans(start, end, Object.class);
            for (Object span : spans) spanStrBuilder.removeSpan(span);
            return this;
        }

        public SpanBuilder addFirstLineLeftMargin(int first, int rest) {
            // first is the indent of the first line and rest the indent of the lines after it.
            LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard(first, rest);
            // Covers only the current text; sections appended later get no margin.
            spanStrBuilder.setSpan(what, 0, spanStrBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Returns the live buffer, so changes made through it affect this builder; after showIn it
         * is null.
         */
        public SpannableStringBuilder getSpanStrBuilder() {
            return spanStrBuilder;
        }

        /**
         * Plain text, image placeholder characters included; onDecor and removeSpans search this.
         */
        public String getString() {
            return spanStrBuilder.toString();
        }

        /**
         * 在{@link TextView}上显示，并将属性引用置空
         *
         * @param textView textView
         */
        public void showIn(TextView textView) {
            // With an empty builder or a null view nothing happens and the builder stays usable.
            if (spanStrBuilder != null && spanStrBuilder.length() > 0 && textView != null) {
                try {
                    // An exception here or on the next line is printed and swallowed, and the
                    // cleanup below still runs.
                    textView.setText(spanStrBuilder);
                    // The movement method is what routes touches to ClickableSpans; without it the
                    // clickable sections would not respond.
                    textView.setMovementMethod(LinkMovementClickMethod.getInstance());//解决文本点击事件
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Color 0 is fully transparent, so the selection set on ACTION_DOWN over a link is
                // not painted.
                textView.setHighlightColor(0);
                spanStrBuilder.clearSpans();
                spanStrBuilder.clear();
                // From here on the builder is spent; later calls that read spanStrBuilder fail.
                spanStrBuilder = null;
            }
        }

        /**
         * Receives one match range [start, end) from onDecor and applies the action chosen by the
         * caller.
         */
        private interface DecorCallback {
            void decor(int start, int end);
        }

    }

    /**
     * Chooses which matches onDecor passes on: the first, the last, or every non-overlapping one.
     */
    public enum Which {
        FIRST, LAST, ALL
    }

    /**
     * Turns a press and release on a ClickableSpan into a click only when the two are close in
     * time, and highlights the link while it is pressed.
     */
    private static class LinkMovementClickMethod extends LinkMovementMethod {

        /**
         * Longest allowed gap in milliseconds between ACTION_DOWN on a link and the ACTION_UP that
         * clicks it.
         */
        private static final long CLICK_DELAY = 500;

        /**
         * One instance is shared by every TextView that showIn has set up.
         */
        private static LinkMovementClickMethod sInstance;
        /**
         * Time of the latest press on a link; it is shared by all those views, since the instance
         * is shared.
         */
        private long lastClickTime;

        @Override
        public boolean onTouchEvent(TextView widget, @NonNull Spannable buffer, @NonNull MotionEvent event) {
            int actionType = event.getAction();
            if (actionType == MotionEvent.ACTION_UP || actionType == MotionEvent.ACTION_DOWN) {
                try {
                    // Touch coordinates become layout coordinates: subtract the padding, then add
                    // the scroll offset.
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();
                    x += widget.getScrollX();
                    y += widget.getScrollY();
                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    // The line under the touch is found first, then the character offset within
                    // that line nearest to x.
                    int off = layout.getOffsetForHorizontal(line, x);
                    // A zero-length query at off returns the clickable spans that contain or touch
                    // that character; only the first is used.
                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                    if (link.length != 0) {
                        if (actionType == MotionEvent.ACTION_UP) {
                            // 按下与抬起间隔较短时才视为点击
                            if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                                link[0].onClick(widget);
                            }
                        } else if (actionType == MotionEvent.ACTION_DOWN) {
                            // Selecting the link's range marks it as pressed; the transparent
                            // highlight from showIn keeps this from being visibly painted.
                            Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                                    buffer.getSpanEnd(link[0]));
                            lastClickTime = System.currentTimeMillis();
                        }
                        // The touch is consumed, so the base method does not handle it.
                        return true;
                    } else {
                        // A touch off any link clears a leftover selection and then falls through
                        // to the base handling.
                        Selection.removeSelection(buffer);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Other actions and touches that miss every link are handled by LinkMovementMethod.
            return super.onTouchEvent(widget, buffer, event);
        }

        public static LinkMovementClickMethod getInstance() {
            // Created on the first call and reused after that.
            if (sInstance == null) sInstance = new LinkMovementClickMethod();
            return sInstance;
        }

    }

}
