/*
 * Stores a row's sparse coefficients as a linked list threaded through parallel arrays: e holds
 * each slot's variable id (key.s), g its coefficient and f the next slot, with h as the head and a
 * as the live count. A new id is linked after the last entry with a smaller id, which keeps ids
 * ascending. Freed slots are reused through the cursor i and the flag j_3, and all three arrays
 * double together when no slot is free.
 */
package r;

import java.util.Arrays;

public final class a_2 implements b_2.a_2 {
    public final c_2 c;
    public final b_2 b;
    public int a = 0;
    /**
     * Capacity of e, f and g; it starts at 8 and doubles on growth.
     */
    public int d = 8;
    /**
     * Slot ids; g marks a freed slot with -1.
     */
    public int[] e = new int[d];
    public int[] f = new int[d];
    public float[] g = new float[d];
    public int h = -1;
    /**
     * Cursor: the last slot taken in sequence, or in wrap mode a slot to try first.
     */
    public int i = -1;
    /**
     * Wrap mode is set once the cursor reaches the end; new slots then come from freed ones, a
     * scan, or growth.
     */
    public boolean j_3 = false;

    public a_2(b_2 system, c_2 variableStore) {
        this.b = system;
        this.c = variableStore;
    }

    @Override
    public final float a(int column) {
        int idx = h;
        int counter = 0;
        for (; idx != -1 && counter < a; idx = f[idx], counter++) {
            if (counter == column) {
                return g[idx];
            }
        }
        return 0.0f;
    }

    @Override
    public final boolean b(h_2 key) {
        if (h == -1) {
            return false;
        }
        int idx = h;
        int counter = 0;
        for (; idx != -1 && counter < a; idx = f[idx], counter++) {
            if (e[idx] == key.s) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final float c(h_2 key) {
        int idx = h;
        int counter = 0;
        for (; idx != -1 && counter < a; idx = f[idx], counter++) {
            if (e[idx] == key.s) {
                return g[idx];
            }
        }
        return 0.0f;
    }

    @Override
    public final void clear() {
        int idx = h;
        int counter = 0;
        for (; idx != -1 && counter < a; idx = f[idx], counter++) {
            h_2 variable = ((h_2[]) c.u)[e[idx]];
            if (variable != null) {
                variable.j(b);
            }
        }
        h = -1;
        i = -1;
        j_3 = false;
        a = 0;
    }

    @Override
    public final void d(h_2 key, float value) {
        if (value == 0.0f) {
            g(key, true);
            return;
        } else if (h == -1) {
            h = 0;
            g[h] = value;
            e[h] = key.s;
            f[h] = -1;
            key.C++;
            key.i(b);
            a++;
            if (!j_3) {
                i++;
                if (i >= e.length) {
                    j_3 = true;
                    i = e.length - 1;
                }
            }
            return;
        } else {
            int current = h;
            int counter = 0;
            int prev = -1;
            // One pass finds an existing id and records prev, the last node with a smaller id;
            // e.g. with ids 2, 5, 9, id 7 is linked after 5, while id 1 leaves prev at -1 and
            // becomes the head.
            for (; current != -1 && counter < a; current = f[current], counter++) {
                if (e[current] == key.s) {
                    g[current] = value;
                    return;
                }
                if (e[current] < key.s) {
                    prev = current;
                }
            }
            // Outside wrap mode the slot after the cursor is taken; in wrap mode the cursor slot
            // is reused if it holds -1, otherwise a scan is forced.
            int current2 = i + 1;
            if (j_3) {
                if (e[i] != -1) {
                    current2 = e.length;
                } else {
                    current2 = i;
                }
            }
            if (current2 >= e.length && a < e.length) {
                for (int index = 0; index < e.length; index++) {
                    if (e[index] == -1) {
                        current2 = index;
                        break;
                    }
                }
            }
            // No free slot: capacity doubles and the first new slot is used; e.g. with 8 live
            // entries the ninth lands in slot 8 of arrays sized 16.
            if (current2 >= e.length) {
                current2 = e.length;
                d *= 2;
                j_3 = false;
                i = current2 - 1;
                g = Arrays.copyOf(g, d);
                e = Arrays.copyOf(e, d);
                f = Arrays.copyOf(f, d);
            }
            e[current2] = key.s;
            g[current2] = value;
            if (prev != -1) {
                f[current2] = f[prev];
                f[prev] = current2;
            } else {
                f[current2] = h;
                h = current2;
            }
            key.C++;
            key.i(b);
            a++;
            if (!j_3) {
                i++;
            }
            if (a >= e.length) {
                j_3 = true;
            }
            if (i >= e.length) {
                j_3 = true;
                i = e.length - 1;
            }
            return;
        }
    }

    @Override
    public final float e(b_2 row, boolean simplify) {
        float value = c(row.a);
        g(row.a, simplify);
        b_2.a_2 arrayRow = row.d;
        int size = arrayRow.f();
        for (int index = 0; index < size; index++) {
            h_2 variable = arrayRow.h(index);
            float gain = arrayRow.c(variable) * value;
            i(variable, gain, simplify);
        }
        return value;
    }

    @Override
    public final int f() {
        return a;
    }

    @Override
    public final float g(h_2 key, boolean isDeleted) {
        if (h == -1) {
            return 0.0f;
        }
        int current = h;
        int counter = 0;
        int prev = -1;
        for (; current != -1 && counter < a; counter++, prev = current, current = f[current]) {
            if (e[current] == key.s) {
                if (current == h) {
                    h = f[current];
                } else {
                    f[prev] = f[current];
                }
                if (isDeleted) {
                    key.j(b);
                }
                key.C--;
                a--;
                e[current] = -1;
                if (j_3) {
                    i = current;
                }
                return g[current];
            }
        }
        return 0.0f;
    }

    @Override
    public final h_2 h(int index) {
        int idx = h;
        int count = 0;
        for (; idx != -1 && count < a; idx = f[idx], count++) {
            if (count == index) {
                return ((h_2[]) c.u)[e[idx]];
            }
        }
        return null;
    }

    @Override
    public final void i(h_2 key, float value, boolean isDeleted) {
        if (value > -0.001f && value < 0.001f) {
            return;
        } else if (h == -1) {
            h = 0;
            g[h] = value;
            e[h] = key.s;
            f[h] = -1;
            key.C++;
            key.i(b);
            a++;
            if (!j_3) {
                i++;
                if (i >= e.length) {
                    j_3 = true;
                    i = e.length - 1;
                }
            }
            return;
        } else {
            int current = h;
            int counter = 0;
            int prev = -1;
            for (; current != -1 && counter < a; current = f[current], counter++) {
                if (e[current] == key.s) {
                    g[current] += value;
                    float result = g[current];
                    if (result > -0.001f && result < 0.001f) {
                        g[current] = 0.0f;
                    }
                    if (g[current] == 0.0f) {
                        if (current == h) {
                            h = f[current];
                        } else {
                            f[prev] = f[current];
                        }
                        if (isDeleted) {
                            key.j(b);
                        }
                        if (j_3) {
                            i = current;
                        }
                        key.C--;
                        a--;
                    }
                    return;
                }
                if (e[current] < key.s) {
                    prev = current;
                }
            }
            int current2 = i + 1;
            if (j_3) {
                if (e[i] != -1) {
                    current2 = e.length;
                } else {
                    current2 = i;
                }
            }
            if (current2 >= e.length && a < e.length) {
                for (int index = 0; index < e.length; index++) {
                    if (e[index] == -1) {
                        current2 = index;
                        break;
                    }
                }
            }
            if (current2 >= e.length) {
                current2 = e.length;
                d *= 2;
                j_3 = false;
                i = current2 - 1;
                g = Arrays.copyOf(g, d);
                e = Arrays.copyOf(e, d);
                f = Arrays.copyOf(f, d);
            }
            e[current2] = key.s;
            g[current2] = value;
            if (prev != -1) {
                f[current2] = f[prev];
                f[prev] = current2;
            } else {
                f[current2] = h;
                h = current2;
            }
            key.C++;
            key.i(b);
            a++;
            if (!j_3) {
                i++;
            }
            if (i >= e.length) {
                j_3 = true;
                i = e.length - 1;
            }
            return;
        }
    }

    @Override
    public final void j(float divisor) {
        int idx = h;
        int counter = 0;
        for (; idx != -1 && counter < a; idx = f[idx], counter++) {
            g[idx] = g[idx] / divisor;
        }
    }

    @Override
    public final void k() {
        int idx = h;
        int counter = 0;
        for (; idx != -1 && counter < a; idx = f[idx], counter++) {
            g[idx] = g[idx] * -1.0f;
        }
    }


    @Override
    public final String toString() {
        String str = "";
        int idx = h;
        int counter = 0;
        for (; idx != -1 && counter < a; idx = f[idx], counter++) {
            str = str + " -> ";
            str = str + g[idx] + " : ";
            str = str + ((h_2[]) c.u)[e[idx]];
        }
        return str;
    }
}
