/*
 * View callback that receives the data of a successful picture query.
 */
package net.brimeza;

import com.pritetro.znsbxt.bean.AuthAfterBean;

import net.telbelix.BaseView;

public interface AuthAfterView extends BaseView {

    void showAuthAfter(AuthAfterBean.DataDTO dataDTO);
}
