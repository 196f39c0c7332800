/*
 * TextView set up for an endless single-line marquee that keeps scrolling without real focus.
 */
package com.norteren.jike.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯文字: 单行, 不需要获取焦点也一直滚动
 */
public class ScrollText extends AppCompatTextView {

    public ScrollText(Context context) {
        this(context, null);
    }

    public ScrollText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The marquee ellipsize only animates when the text is single line and horizontal
        // scrolling is on.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    /**
     * 跑马灯只在有焦点时滚动, 这里一直返回 true
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
