/*
 * Reacts to EnterName events: the no-argument a() opens nextIntent, f() ends the loading wait, and
 * the other methods do nothing.
 */
package app.ads;

import com.obdemex.guidefordream3.EnterName;

public class EnterNameAdCallback extends c.c.b.b.a.b_2
{

    public final EnterName enterName;

    public EnterNameAdCallback(EnterName enterName)
    {
        this.enterName = enterName;
    }

    public void a(int errorCode)
    {
    }

    public void a()
    {
        this.enterName.startActivity(this.enterName.nextIntent);
    }

    public void c()
    {
    }

    public void d()
    {
    }

    public void e()
    {
    }

    public void f()
    {
        // Cancels the pending timeoutRunnable, so it cannot later close the dialog and pick a
        // fallback ad itself.
        this.enterName.handler.removeCallbacks(this.enterName.timeoutRunnable);
        this.enterName.progressDialog.dismiss();
        this.enterName.loadingDone = true;
    }
}
