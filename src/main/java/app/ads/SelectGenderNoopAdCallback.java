/*
 * Ad callback that ignores its SelectGender argument and does nothing on a(int).
 */
package app.ads;

import com.obdemex.guidefordream3.SelectGender;

public class SelectGenderNoopAdCallback extends c.c.b.b.a.b_2 {
    public SelectGenderNoopAdCallback(SelectGender gender) {
    }

    @Override
    public void a(int errorCode) {
    }
}
