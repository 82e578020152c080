package app.ads;

import com.obdemex.guidefordream3.SelectGender;

/**
 * f() closes the dialog and cancels timeoutRunnable. Only a() navigates.
 */
public class SelectGenderAdCallback extends c.c.b.b.a.b_2 {
    public final SelectGender gender;

    public SelectGenderAdCallback(SelectGender gender) {
        this.gender = gender;
    }

    @Override
    public void f() {
        // Here the dialog is closed before timeoutRunnable is removed, the reverse of the other
        // screens.
        gender.progressDialog.dismiss();
        gender.handler.removeCallbacks(gender.timeoutRunnable);
        gender.loadingDone = true;
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
        gender.startActivity(gender.nextIntent);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
