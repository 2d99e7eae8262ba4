/*
 * Holds the colors, sizes, typeface and on/off flags for drawing a code editor, and carries them
 * through Android parcels. Size fields start as dp values passed through RunnableContract.dpToPx
 * when an instance is built. Setters for sizes turn negative input into zero, and every setter
 * returns the same object so calls can chain. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, and CREATOR rebuilds an instance from that stream.
 */
package com.gallaren.afm.styles;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import id.RunnableContract;

/**
 * Fields are public, so code that assigns them directly skips the clamping the setters do.
 */
public class CodeStyle implements Parcelable {

    /**
     * Colors are packed ARGB ints, and a top byte of 0xFF means fully opaque.
     */
    public int textColor = 0xFF333333;
    /**
     * dpToPx yields an int here, so every size is held in whole units.
     */
    public int fontSize = RunnableContract.dpToPx(15.0f);
    /**
     * With a top byte of 0x1E this highlight is mostly transparent, unlike the opaque defaults
     * around it.
     */
    public int highlightColor = 0x1E1F3B63;

    public int gutterPadding = RunnableContract.dpToPx(4.0f);
    public int dividerWidth = RunnableContract.dpToPx(1.5f);
    public int lineNumberPadding = RunnableContract.dpToPx(4.0f);
    public int gutterColor = 0xFF333333;
    public int gutterTextSize = RunnableContract.dpToPx(13.0f);

    public int lineNumberColor = 0xFFFFFFFF;
    public int lineNumberSize = RunnableContract.dpToPx(12.0f);

    public int commentColor = 0xFF999999;
    public int selectionColor = 0xFFEDEFF3;
    public int symbolSize = RunnableContract.dpToPx(13.0f);
    public int separatorColor = 0xFFDEDEDE;
    public int separatorWidth = RunnableContract.dpToPx(0.5f);

    public boolean lineNumbersEnabled = true;
    public boolean autoIndent = true;
    public Typeface typeface = Typeface.MONOSPACE;

    public int cursorWidth = RunnableContract.dpToPx(8.0f);

    public boolean wordWrap = true;

    public CodeStyle() {
    }

    /**
     * Each call builds a new instance, so changing one default style does not change another.
     */
    public static CodeStyle createDefault() {
        return new CodeStyle();
    }

    public int getGutterPadding() {
        return gutterPadding;
    }

    public CodeStyle setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
        return this;
    }

    /**
     * Negative padding is stored as 0; for example, -4 stores 0 while 4 stores 4. The object
     * returned is this instance, not a copy.
     */
    public CodeStyle setGutterPadding(int gutterPadding) {
        if (gutterPadding < 0) {
            gutterPadding = 0;
        }
        this.gutterPadding = gutterPadding;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public CodeStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getFontSize() {
        return fontSize;
    }

    public CodeStyle setFontSize(int fontSize) {
        if (fontSize < 0) {
            fontSize = 0;
        }
        this.fontSize = fontSize;
        return this;
    }

    public int getLineNumberPadding() {
        return lineNumberPadding;
    }

    public CodeStyle setLineNumberPadding(int lineNumberPadding) {
        if (lineNumberPadding < 0) {
            lineNumberPadding = 0;
        }
        this.lineNumberPadding = lineNumberPadding;
        return this;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public CodeStyle setDividerWidth(int dividerWidth) {
        if (dividerWidth < 0) {
            dividerWidth = 0;
        }
        this.dividerWidth = dividerWidth;
        return this;
    }

    public boolean isAutoIndent() {
        return autoIndent;
    }

    public int getCursorWidth() {
        return cursorWidth;
    }

    public boolean isWordWrap() { return wordWrap; }

    public int getSeparatorColor() {
        return separatorColor;
    }

    public CodeStyle setLineNumbersEnabled(boolean lineNumbersEnabled) {
        this.lineNumbersEnabled = lineNumbersEnabled;
        return this;
    }

    public CodeStyle setSeparatorColor(int separatorColor) {
        this.separatorColor = separatorColor;
        return this;
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public int getSeparatorWidth() {
        return separatorWidth;
    }

    public int getCommentColor() {
        return commentColor;
    }

    /**
     * Negative widths are first raised to 0, and only then is a width of 1 changed. So -1 stores
     * 0, 1 stores 2, and 3 stores 3. A width of 0 stays 0.
     */
    public CodeStyle setSeparatorWidth(int separatorWidth) {
        if (separatorWidth < 0) {
            separatorWidth = 0;
        }
        this.separatorWidth = separatorWidth;

        // A one-pixel separator is widened to two pixels.
        if (this.separatorWidth == 1) {
            this.separatorWidth = 2;
        }

        return this;
    }

    public CodeStyle setCommentColor(int commentColor) {
        this.commentColor = commentColor;
        return this;
    }

    public int getLineNumberColor() {
        return lineNumberColor;
    }

    public int getSymbolSize() {
        return symbolSize;
    }

    public int getLineNumberSize() {
        return lineNumberSize;
    }

    public CodeStyle setSymbolSize(int symbolSize) {
        if (symbolSize < 0) {
            symbolSize = 0;
        }
        this.symbolSize = symbolSize;
        return this;
    }

    public int getGutterColor() {
        return gutterColor;
    }

    public CodeStyle setGutterColor(int gutterColor) {
        this.gutterColor = gutterColor;
        return this;
    }

    public int getGutterTextSize() {
        return gutterTextSize;
    }

    public CodeStyle setGutterTextSize(int gutterTextSize) {
        if (gutterTextSize < 0) {
            gutterTextSize = 0;
        }
        this.gutterTextSize = gutterTextSize;
        return this;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public CodeStyle setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /**
     * Returns 0 because no field written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fifteen ints, then two flag bytes, then cursorWidth. The Parcel constructor reads
     * them back in this exact order, so adding or moving a field here needs the same change there.
     * typeface and wordWrap are not written, so a restored instance gets their initializer values.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(textColor);
        dest.writeInt(fontSize);
        dest.writeInt(highlightColor);
        dest.writeInt(gutterPadding);
        dest.writeInt(dividerWidth);
        dest.writeInt(lineNumberPadding);
        dest.writeInt(gutterColor);
        dest.writeInt(gutterTextSize);
        dest.writeInt(lineNumberColor);
        dest.writeInt(lineNumberSize);
        dest.writeInt(commentColor);
        dest.writeInt(selectionColor);
        dest.writeInt(symbolSize);
        dest.writeInt(separatorColor);
        dest.writeInt(separatorWidth);
        // Each boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (lineNumbersEnabled ? 1 : 0));
        dest.writeByte((byte) (autoIndent ? 1 : 0));
        dest.writeInt(cursorWidth);
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public CodeStyle setAutoIndent(boolean autoIndent) {
        this.autoIndent = autoIndent;
        return this;
    }

    /**
     * Field initializers run before this body, so each field that writeToParcel wrote is
     * overwritten by a read, while unwritten fields keep their defaults. The number of reads must
     * match the number of writes, or any data that follows in a shared parcel would be read from
     * the wrong offset.
     */
    public CodeStyle(Parcel in) {
        this.textColor = in.readInt();
        this.fontSize = in.readInt();
        this.highlightColor = in.readInt();
        this.gutterPadding = in.readInt();
        this.dividerWidth = in.readInt();
        this.lineNumberPadding = in.readInt();
        this.gutterColor = in.readInt();
        this.gutterTextSize = in.readInt();
        this.lineNumberColor = in.readInt();
        this.lineNumberSize = in.readInt();
        this.commentColor = in.readInt();
        this.selectionColor = in.readInt();
        this.symbolSize = in.readInt();
        this.separatorColor = in.readInt();
        this.separatorWidth = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.lineNumbersEnabled = in.readByte() != 0;
        this.autoIndent = in.readByte() != 0;
        this.cursorWidth = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild a CodeStyle from a parcel, and
     * createFromParcel hands the stream to the Parcel constructor.
     */
    public static final Creator<CodeStyle> CREATOR = new Creator<CodeStyle>() {
        @Override
        public CodeStyle createFromParcel(Parcel source) {
            return new CodeStyle(source);
        }

        @Override
        public CodeStyle[] newArray(int size) {
            return new CodeStyle[size];
        }
    };
}
