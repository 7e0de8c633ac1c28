// Stand-in for the BidMachine rendering's element style properties (R8 put the class under this
// name; not served). Each field holds one optional style value, read with a cast by its users:
// a_4 viewability config, b_4 background colour, f text size, g font style, h stroke flag,
// i stroke width, j foreground colour, k shadow colour, m corner radius, n_3 max lines,
// o line spacing, p text alignment, q_3 background colour of progress views.
package com.cyleren;

public class K5 {
    public Object a_4;
    public Object b_4;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object m;
    public Object n_3;
    public Object o;
    public Object p;
    public Object q_3;
}
