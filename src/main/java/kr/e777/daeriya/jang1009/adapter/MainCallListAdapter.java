/*
 * Binds a list of MainCallListVO.ListVO to rows inflated from item_main_call_list, filling one
 * TextView from name and one from phone. Tapping a row dials the phone text through Utils.callTel
 * after stripping every character that is not a digit.
 */
package kr.e777.daeriya.jang1009.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.util.Utils;
import kr.e777.daeriya.jang1009.vo.MainCallListVO;

/**
 * The call list's rows: the name and the shown number; a tap dials the number's digits.
 */
public class MainCallListAdapter extends RecyclerView.Adapter<MainCallListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<MainCallListVO.ListVO> list;

    /**
     * The list is held by reference, so changes made to it by the owner appear only after the
     * owner calls one of RecyclerView.Adapter's notify methods.
     */
    public MainCallListAdapter(Context context, ArrayList<MainCallListVO.ListVO> list, String type) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_call_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MainCallListVO.ListVO listVO = list.get(position);
        holder.name.setText(listVO.name);
        holder.phone.setText(listVO.phone);
        // A fresh listener is set on every bind, so a recycled holder always dials the item now at
        // its position; for example, shown text "Tel 02-123-4567" is dialled as 021234567.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown number carries a label before it; only its digits are dialled.
                Utils.callTel(context, listVO.phone.replaceAll("[^0-9]", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two TextViews once per inflated row, so binding never searches the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            phone = itemView.findViewById(R.id.item_phone);
        }
    }
}
