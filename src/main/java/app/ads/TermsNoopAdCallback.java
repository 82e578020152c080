/*
 * Takes a terms screen but keeps nothing, and its a(int) does nothing.
 */
package app.ads;

import com.obdemex.guidefordream3.terms;

public class TermsNoopAdCallback extends c.c.b.b.a.b_2
{

    public TermsNoopAdCallback(terms terms)
    {
    }

    public void a(int i)
    {

    }
}
