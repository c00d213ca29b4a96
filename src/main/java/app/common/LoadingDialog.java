/*
 * Loading dialog built with the LoadDialogStyle theme that, once created, shows the view_loading
 * layout and can be dismissed by either the back key or a tap outside it.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ht.cicoapp.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context){
        super(context, R.style.LoadDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_loading);
        //设置返回键有效
        setCancelable(true);
        //点击外部可取消dialog
        setCanceledOnTouchOutside(true);
    }


}
