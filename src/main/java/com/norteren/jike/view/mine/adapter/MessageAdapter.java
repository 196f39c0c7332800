/*
 * Binds notice rows: a header icon chosen by source type, the title, the body, and a time.
 * Messages from today show a short time, and older ones show the full date.
 */
package com.norteren.jike.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.MessageBean;
import com.norteren.jike.utils.StringUtils;

import java.text.ParseException;
import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataDTO, BaseViewHolder> {

    public MessageAdapter(int layoutResId, List<MessageBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.DataDTO item) {
        // Source types 7 and 8 have fixed icons. Every other value, including 0, falls back to the
        // default icon.
        if (item.getSourceType() == 7) {
            holder.setImageResource(R.id.ri_message_header, R.mipmap.header2);
        } else if (item.getSourceType() == 8) {
            holder.setImageResource(R.id.ri_message_header, R.mipmap.header1);
        } else {
            holder.setImageResource(R.id.ri_message_header, R.mipmap.msg_defult);
        }
        holder.setText(R.id.tv_msg_title, item.getNoticeTitle());
        holder.setText(R.id.tv_info, item.getNoticeBody());
        // The StringUtils date helpers can throw ParseException. It is caught and only printed,
        // and tv_date is not written during that bind.
        try {
            // A message from today shows the getAmOrPm prefix followed by HH:mm. Other messages
            // show yyyy-MM-dd HH:mm.
            if (StringUtils.IsToday(item.getCreateTimeTimestamp())) {
                holder.setText(R.id.tv_date, StringUtils.getAmOrPm(item.getCreateTimeTimestamp()) + StringUtils.getDateToString(item.getCreateTimeTimestamp(), "HH:mm"));

            } else {
                holder.setText(R.id.tv_date, StringUtils.getDateToString(item.getCreateTimeTimestamp(), "yyyy-MM-dd HH:mm"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
