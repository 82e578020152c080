/*
 * Takes an EnterName but keeps no reference to it, and its a(int) does nothing.
 */
package app.ads;

import com.obdemex.guidefordream3.EnterName;

public class EnterNameNoopAdCallback extends c.c.b.b.a.b_2
{

    public EnterNameNoopAdCallback(EnterName enterName)
    {
    }

    public void a(int i)
    {

    }
}
