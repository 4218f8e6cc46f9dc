package com.xh.aosctch.classmanager.ui;

import android.util.SparseArray;

import com.xh.aosctch.bean.entity.StudySayDetailEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

/***
 * 课件详情界面 view层接口
 */
public interface IStudySayDetailView extends IBaseView {

    /**
     * Takes a CharSequence, so styled text can be passed as well as plain strings.
     */
    void setSayName(CharSequence charSequence);

    /**
     * isRefresh is passed through with the data so the view can tell how to treat this call.
     */
    void setData(List<StudySayDetailEntity> dataList,SparseArray<TStudentEntity> sparseArray,boolean isRefresh);

    void close();
}
