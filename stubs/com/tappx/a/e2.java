// Stand-in for a Tappx SDK internal under an R8 name (not served).
package com.tappx.a;

public interface e2 {
}
