/*
 * Lists system messages with token paging and routes taps by each message's jump type. initView
 * requests the first page, a read-all call and the crystal ball counts. The observers in initData
 * fill messageBeanList and ballNumBeanList, which the tap handler reads. "notShipped" and "onSale"
 * taps post that same string on EventBus and open MainActivity. "crystal" taps open
 * CrystalBallActivity when the message id matches a ball entry's prop id.
 */
package com.norteren.jike.view.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.BallNumBean;
import com.norteren.jike.bean.MessageBean;
import com.norteren.jike.databinding.ActivityMessageBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.lottery.CrystalBallActivity;
import com.norteren.jike.view.mine.adapter.MessageAdapter;
import com.norteren.jike.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> {
    private MessageAdapter messageAdapter;
    /**
     * The same list backs the adapter, so positions from the click listener index straight into
     * it.
     */
    private List<MessageBean.DataDTO> messageBeanList = new ArrayList<>();
    /**
     * Filled once from getBallNumBean in initView, and refresh does not reload it. A crystal tap
     * before it arrives matches nothing and opens nothing.
     */
    private List<BallNumBean.TData> ballNumBeanList = new ArrayList<>();
    private MessageViewModel messageViewModel;
    private String nextToken;

    @Override
    protected void initView() {
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        messageViewModel.getMessageBean("");
        // The result of this call is only used to hide the loading indicator.
        messageViewModel.getReadAll("");
        messageViewModel.getBallNumBean();
        showLoading();
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.system_message));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        messageAdapter = new MessageAdapter(R.layout.item_message, new ArrayList<>());
        messageAdapter.setEmptyView(getEmptyView());
        viewBinding.rvMessage.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (messageBeanList.get(position).getJumpTypeEnum().equals("notShipped")) {
                    Intent intent = new Intent(MyApplication.getContext(), MainActivity.class);
                    // NEW_TASK is required because the start goes through the application context
                    // rather than an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A plain EventBus post reaches only subscribers registered at that moment,
                    // and it is sent before MainActivity is started.
                    EventBus.getDefault().post("notShipped");
                    MyApplication.getContext().startActivity(intent);
                } else if (messageBeanList.get(position).getJumpTypeEnum().equals("onSale")) {
                    Intent intent = new Intent(MyApplication.getContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    EventBus.getDefault().post("onSale");
                    MyApplication.getContext().startActivity(intent);
                } else if (messageBeanList.get(position).getJumpTypeEnum().equals("crystal")) {
                    String propId = messageBeanList.get(position).getMessageId();
                    if (ballNumBeanList != null) {
                        for (int i = 0; i < ballNumBeanList.size(); i++) {
                            // Matching compares the message's messageId with each entry's propId.
                            // The loop does not stop at a match, so each matching entry starts its
                            // own activity.
                            if (ballNumBeanList.get(i).getPropId().equals(propId)) {
                                int count = ballNumBeanList.get(i).getCount();
                                Intent intent = new Intent(MyApplication.getContext(), CrystalBallActivity.class);
                                // A count of 0 gives type 0; any other count, such as 3, gives
                                // type 1.
                                if (count == 0) {
                                    intent.putExtra("type", 0);
                                } else {
                                    intent.putExtra("type", 1);
                                }
                                intent.putExtra("id", propId);
                                // Started from this activity, so no NEW_TASK flag is needed here.
                                startActivity(intent);
                            }
                        }

                    }


                }


            }
        });
    }

    @Override
    protected void initData() {
        messageViewModel.getMessageBean().observe(this, messageBeans -> {
            // Finished before the null check, so both indicators stop even when the page failed.
            viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            if (messageBeans != null) {
                messageBeanList.addAll(messageBeans.getData());
                nextToken = messageBeans.getNextToken();
                // The end is marked only with no further token and at least one message. An empty
                // list leaves the empty view showing.
                if (StringUtils.isEmpty(nextToken) && messageBeanList.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Shown after a failed page too: a failed refresh has already emptied messageBeanList,
            // which taps index into.
            messageAdapter.setList(messageBeanList);
            hideLoading();
        });
        messageViewModel.getReadAll().observe(this, bi -> {
            hideLoading();

        });
        messageViewModel.getBallNumBeans().observe(this, ballNumBean -> {
            if (ballNumBean != null) {
                ballNumBeanList.addAll(ballNumBean.getData());
            }
            hideLoading();

        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            showLoading();
            // The "" token requests the first page, and clearing the list first keeps refreshed
            // pages from duplicating.
            nextToken = "";
            messageBeanList.clear();
            messageViewModel.getMessageBean(nextToken);

        }).setOnLoadMoreListener(refreshLayout -> {
            // Load-more sends the saved token without the loading indicator, and the page appends
            // to messageBeanList.
            messageViewModel.getMessageBean(nextToken);
        });
    }

    private View getEmptyView() {
        // The empty view is inflated with rvMessage as parent for layout params but not attached.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvMessage, false);
    }

}
