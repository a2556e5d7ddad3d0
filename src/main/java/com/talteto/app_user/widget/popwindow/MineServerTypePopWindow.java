/*
 * Lets the user pick one or more service categories from three checkboxes and returns them as one
 * comma-joined string. The check listeners keep the set of selected labels in step with the boxes.
 * The constructor pre-checks the boxes whose labels appear in the passed list, which fires those
 * listeners and fills the set. The confirm button hands the joined string to the registered
 * callback and leaves the popup open.
 */
package com.talteto.app_user.widget.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talteto.app_user.R;
import com.tamsiree.rxkit.view.RxToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MineServerTypePopWindow extends BasePopupWindow {

    private CheckBox checkBox1, checkBox2, checkBox3;
    /**
     * Its initializer runs after the base constructor returns. That order works because the
     * listeners that touch it first fire from the constructor body onward.
     */
    private Set<String> set = new HashSet<>();
    private View parentView;
    private ImageView close;
    private RadioGroup group;
    private TextView next;
    private onClickInterface onClickInterface;

    public MineServerTypePopWindow(Context context, List<String> serverType) {
        super(context);
        // initView and initListener have already run inside super(), so each setChecked here fires
        // its listener and adds the label to set. A null entry in serverType would throw.
        for (String s : serverType) {
            if (s.equals("生产")) {
                checkBox1.setChecked(true);
            }
            if (s.equals("维修")) {
                checkBox2.setChecked(true);
            }
            if (s.equals("安装")) {
                checkBox3.setChecked(true);
            }
        }
    }

    @Override
    protected void initView(View v) {
        parentView = v;
        close = parentView.findViewById(R.id.close);
        group = parentView.findViewById(R.id.group);
        next = parentView.findViewById(R.id.ensure);
        checkBox1 = parentView.findViewById(R.id.ra_1);
        checkBox2 = parentView.findViewById(R.id.ra_2);
        checkBox3 = parentView.findViewById(R.id.ra_3);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        close.setOnClickListener(view -> {
            dismiss();
        });
        checkBox1.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                set.add("生产");
            } else {
                set.remove("生产");
            }
        });
        checkBox2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                set.add("维修");
            } else {
                set.remove("维修");
            }
        });
        checkBox3.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                set.add("安装");
            } else {
                set.remove("安装");
            }
        });
        // With no callback registered the click does nothing, not even the empty-selection toast.
        next.setOnClickListener(view -> {
            if (onClickInterface != null) {
                if (set.size() == 0) {
                    RxToast.info("请选择擅长类目");
                    return;
                }
                StringBuilder name = new StringBuilder();
                // A comma is written before each label and the leading one is stripped by
                // substring(1); for example, {生产, 维修} gives ",生产,维修" and then "生产,维修". HashSet
                // iteration order decides the label order, so that order is not fixed. The size
                // check above keeps substring(1) from running on a zero-length builder.
                for (String s : set) {

                    name.append(",");
                    name.append(s);
                }
                onClickInterface.onClick(name.toString().substring(1));

            }

        });
    }

    public void setOnClickInterface(MineServerTypePopWindow.onClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    /**
     * Callback that receives the comma-joined labels of the checked boxes.
     */
    public interface onClickInterface {
        void onClick(String name);
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_server_type_window;
    }

    @Override
    public boolean isNeedBackgroundHalfTransition() {
        return true;
    }
}
