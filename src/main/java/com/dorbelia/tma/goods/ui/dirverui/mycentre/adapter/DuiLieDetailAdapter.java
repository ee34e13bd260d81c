/*
 * Adapts a list of queue records to an ExpandableListView: each record becomes a group row showing
 * its queue name, queue capacity and actual capacity, and each entry of its nodes list becomes a
 * child row showing node name, a status label and vehicle number. Every callback reads groupList
 * by position at call time, so the list passed to the constructor is the single shared source, and
 * changes to it appear once the view is refreshed. Row views are inflated once and then reused
 * through holder objects kept in each view's tag.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belrovio.view.whelldialog.utils.ResUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindQueueDetailResponse;

import java.util.List;

public class DuiLieDetailAdapter extends BaseExpandableListAdapter {
    /**
     * Holds the caller's own list reference. A null list makes getGroupCount throw
     * NullPointerException, and an empty list gives zero groups.
     */
    private List<FindQueueDetailResponse.DataBean.QueueDataVosDTO> groupList;   //一级列表的数据源
    private Context mcontext;

    public DuiLieDetailAdapter(List<FindQueueDetailResponse.DataBean.QueueDataVosDTO> groupList) {
        this.groupList = groupList;
    }

    //指定一级列表所有条目的个数
    @Override
    public int getGroupCount() {
        return groupList.size();
    }



    //指定某一个一级条目下子条目的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose nodes are null reports zero children, so it expands to nothing instead of
        // throwing; an empty nodes list also gives zero.
        if (groupList.get(groupPosition).getNodes() == null){
            return 0;
        }
        return groupList.get(groupPosition).getNodes().size();
    }

    //每一个一级条目
    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    //每一个一级条目下的第i个子条目
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Expects nodes to be non-null and childPosition to be within its size; otherwise the list
        // access throws.
        return groupList.get(groupPosition).getNodes().get(childPosition);
    }

    //获取一级条目id
    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions, so group 2 has id 2.
        return groupPosition;
    }

    //获取某一个一级条目下第i个条目id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their own group, so child 0 of every group has id 0.
        return childPosition;
    }

    //指定当前id对应的数据是否保持稳定，即数据在界面上的位置是否变动
    @Override
    public boolean hasStableIds() {
        return true;
    }

    //一级条目元素
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates the group layout only when no recycled view is offered, and stores the three
        // TextViews in a holder set as the view's tag. A recycled view gets its holder back from
        // that tag, so it must come from this same inflation path.
        GroupViewHolder groupViewHolder = null;
        if (convertView == null){
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.duilie_group_item,parent,false);
            groupViewHolder  = new GroupViewHolder();
            groupViewHolder.tv_queueName = convertView.findViewById(R.id.tv_queueName);
            groupViewHolder.tv_queueCapacity = convertView.findViewById(R.id.tv_queueCapacity);
            groupViewHolder.tv_actualCapacity = convertView.findViewById(R.id.tv_actualCapacity);
            convertView.setTag(groupViewHolder);
        }else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // All three texts are rewritten on every call, so a recycled view never shows another
        // group's values.
        groupViewHolder.tv_queueName.setText(groupList.get(groupPosition).getQueueName());
        groupViewHolder.tv_queueCapacity.setText(groupList.get(groupPosition).getQueueCapacity());
        groupViewHolder.tv_actualCapacity.setText(groupList.get(groupPosition).getActualCapacity());
        return convertView;
    }

    //某一个一级条目下子条目元素
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Uses the same recycling scheme as getGroupView, with the child layout and a holder of
        // six TextViews.
        ChildViewHolder childViewHolder = null;
        if (convertView == null){
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duilie_detail,parent,false);
            childViewHolder  = new ChildViewHolder();
            childViewHolder.tv_nodeName2 = convertView.findViewById(R.id.tv_nodeName2);
            childViewHolder.tv_valStatus2 = convertView.findViewById(R.id.tv_valStatus2);
            childViewHolder.tv_vehicleNum2 = convertView.findViewById(R.id.tv_vehicleNum2);
            childViewHolder.tv_nodeName = convertView.findViewById(R.id.tv_nodeName);
            childViewHolder.tv_valStatus = convertView.findViewById(R.id.tv_valStatus);
            childViewHolder.tv_vehicleNum = convertView.findViewById(R.id.tv_vehicleNum);
            convertView.setTag(childViewHolder);
        }else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        if (TextUtils.isEmpty(groupList.get(groupPosition).getNodes().get(childPosition).getNodeId())){
            childViewHolder.tv_nodeName.setText(groupList.get(groupPosition).getNodes().get(childPosition).getNodeName());
        }else {
            childViewHolder.tv_nodeName.setText(groupList.get(groupPosition).getNodes().get(childPosition).getNodeName());
        }

        // Only the codes 10, 20, 30, 60 and 90 set a label here. Any other value, including null
        // or empty, shows an empty label.
        childViewHolder.tv_valStatus.setText("");
        if (!TextUtils.isEmpty(groupList.get(groupPosition).getNodes().get(childPosition).getValStatus())){
            if (TextUtils.equals(groupList.get(groupPosition).getNodes().get(childPosition).getValStatus(),"10")){
                childViewHolder.tv_valStatus.setText("已取号");
            }else  if (TextUtils.equals(groupList.get(groupPosition).getNodes().get(childPosition).getValStatus(),"20")){
                childViewHolder.tv_valStatus.setText("已叫号");
            }else  if (TextUtils.equals(groupList.get(groupPosition).getNodes().get(childPosition).getValStatus(),"30")){
                childViewHolder.tv_valStatus.setText("已进场");
            }else  if (TextUtils.equals(groupList.get(groupPosition).getNodes().get(childPosition).getValStatus(),"60")){
                childViewHolder.tv_valStatus.setText("已出场");
            }else  if (TextUtils.equals(groupList.get(groupPosition).getNodes().get(childPosition).getValStatus(),"90")){
                childViewHolder.tv_valStatus.setText("已取消");
            }
        }
        childViewHolder.tv_vehicleNum.setText(groupList.get(groupPosition).getNodes().get(childPosition).getVehicleNum());

        // Only an isHighlight of exactly "1" colours the row yellow_yy1; null, empty or any other
        // value falls through to black. Both branches set all six TextViews, including the ones
        // ending in 2, so a recycled row never keeps the previous row's colour.
        if (TextUtils.equals(groupList.get(groupPosition).getNodes().get(childPosition).getIsHighlight(),"1")){
            childViewHolder.tv_nodeName.setTextColor(ResUtil.getResources().getColor( R.color.yellow_yy1));
            childViewHolder.tv_valStatus.setTextColor(ResUtil.getResources().getColor( R.color.yellow_yy1));
            childViewHolder.tv_vehicleNum.setTextColor(ResUtil.getResources().getColor( R.color.yellow_yy1));
            childViewHolder.tv_nodeName2.setTextColor(ResUtil.getResources().getColor( R.color.yellow_yy1));
            childViewHolder.tv_valStatus2.setTextColor(ResUtil.getResources().getColor( R.color.yellow_yy1));
            childViewHolder.tv_vehicleNum2.setTextColor(ResUtil.getResources().getColor( R.color.yellow_yy1));
        }else {
            childViewHolder.tv_nodeName.setTextColor(ResUtil.getResources().getColor( R.color.black));
            childViewHolder.tv_valStatus.setTextColor(ResUtil.getResources().getColor( R.color.black));
            childViewHolder.tv_vehicleNum.setTextColor(ResUtil.getResources().getColor( R.color.black));
            childViewHolder.tv_nodeName2.setTextColor(ResUtil.getResources().getColor( R.color.black));
            childViewHolder.tv_valStatus2.setTextColor(ResUtil.getResources().getColor( R.color.black));
            childViewHolder.tv_vehicleNum2.setTextColor(ResUtil.getResources().getColor( R.color.black));
        }
        return convertView;
    }

    //子条目是否可选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves selectable, so the list can deliver child clicks for them.
        return true;
    }

    /**
     * Caches the group row's views, so a reused row needs no repeated findViewById.
     */
    static class GroupViewHolder {
        TextView tv_queueName, tv_queueCapacity,tv_actualCapacity;
    }

    /**
     * Caches the child row's six views. This adapter only recolours the fields ending in 2 and
     * never gives them text.
     */
    static class ChildViewHolder {
        TextView tv_nodeName;
        TextView tv_valStatus;
        TextView tv_vehicleNum;
        TextView tv_nodeName2;
        TextView tv_valStatus2;
        TextView tv_vehicleNum2;
    }

}
