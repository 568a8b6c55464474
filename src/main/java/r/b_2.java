/*
 * Holds one linear equation as pivot a, constant b and coefficient store d, printed as a = b + the
 * sum of the terms. Builders b through f add fixed coefficient patterns and return this; i pivots
 * onto a chosen variable, and j and k fold a fixed variable or another row into this one, setting
 * e and the system's a flag when no terms remain.
 */
package r;

import java.util.ArrayList;

public class b_2 implements d_2.a_2 {
    public h_2 a = null;
    public float b = 0.0f;
    public ArrayList<h_2> c = new ArrayList<>();
    /**
     * Set when j or k leaves the row with no terms.
     */
    public boolean e = false;
    /**
     * Coefficient store; the no-argument constructor leaves it null.
     */
    public a_2 d;

    public interface a_2 {

        void i(h_2 key, float value, boolean isDeleted);

        float e(b_2 row, boolean isDeleted);

        void clear();

        void j(float divisor);

        float a(int column);

        int f();

        h_2 h(int index);

        float c(h_2 key);

        boolean b(h_2 key);

        void k();

        void d(h_2 key, float value);

        float g(h_2 key, boolean isDeleted);
    }

    public b_2(c_2 variableStore) {
        this.d = new r.a_2(this, variableStore);
    }

    public b_2() {
    }

    @Override
    public String toString() {
        String next;
        boolean hasTerms;
        String result = (this.a == null ? "0" : "" + this.a) + " = ";
        if (this.b != 0.0f) {
            result = result + this.b;
            hasTerms = true;
        } else {
            hasTerms = false;
        }
        int size = this.d.f();
        int index = 0;
        while (index < size) {
            h_2 variable = this.d.h(index);
            if (variable != null) {
                float columnValue = this.d.a(index);
                if (columnValue != 0.0f) {
                    String name = variable.toString();
                    if (!hasTerms) {
                        if (columnValue < 0.0f) {
                            result = result + "- ";
                            columnValue *= -1.0f;
                        }
                    } else if (columnValue > 0.0f) {
                        result = result + " + ";
                    } else {
                        result = result + " - ";
                        columnValue *= -1.0f;
                    }
                    if (columnValue == 1.0f) {
                        next = result + name;
                    } else {
                        next = result + columnValue + " " + name;
                    }
                    result = next;
                    hasTerms = true;
                }
            }
            index++;
        }
        return !hasTerms ? result + "0.0" : result;
    }


    @Override
    public h_2 a(boolean[] avoid) {
        return h(avoid, null);
    }

    public final b_2 b(d_2 system, int sign) {
        this.d.d(system.k(sign, "ep"), 1.0f);
        this.d.d(system.k(sign, "em"), -1.0f);
        return this;
    }

    /**
     * d.d overwrites, so a repeated variable keeps its last coefficient, and a zero bias drops v3
     * and v4.
     */
    public final b_2 c(h_2 v1, h_2 v2, h_2 v3, h_2 v4, float bias) {
        this.d.d(v1, -1.0f);
        this.d.d(v2, 1.0f);
        this.d.d(v3, bias);
        this.d.d(v4, -bias);
        return this;
    }

    /**
     * Sets b to the magnitude of a nonzero strength and adds -first + second + third, with every
     * sign flipped when strength is negative; e.g. -4 gives b 4 with first +1, second -1, third
     * -1. A zero strength leaves b alone.
     */
    public final b_2 d(h_2 first, h_2 second, h_2 third, int strength) {
        boolean isPositive = true;
        if (strength != 0) {
            if (strength < 0) {
                isPositive = false;
                strength *= -1;
            }
            this.b = strength;
        } else {
            isPositive = true;
        }
        if (isPositive) {
            this.d.d(first, -1.0f);
            this.d.d(second, 1.0f);
            this.d.d(third, 1.0f);
        } else {
            this.d.d(first, 1.0f);
            this.d.d(second, -1.0f);
            this.d.d(third, -1.0f);
        }
        return this;
    }

    /**
     * Same as d, except that third takes the opposite sign.
     */
    public final b_2 e(h_2 first, h_2 second, h_2 third, int strength) {
        boolean isPositive = true;
        if (strength != 0) {
            if (strength < 0) {
                isPositive = false;
                strength *= -1;
            }
            this.b = strength;
        } else {
            isPositive = true;
        }
        if (isPositive) {
            this.d.d(first, -1.0f);
            this.d.d(second, 1.0f);
            this.d.d(third, -1.0f);
        } else {
            this.d.d(first, 1.0f);
            this.d.d(second, -1.0f);
            this.d.d(third, 1.0f);
        }
        return this;
    }

    public final b_2 f(h_2 var1, h_2 var2, h_2 var3, h_2 var4, float weight) {
        this.d.d(var3, 0.5f);
        this.d.d(var4, 0.5f);
        this.d.d(var1, -0.5f);
        this.d.d(var2, -0.5f);
        this.b = -weight;
        return this;
    }

    public boolean g() {
        return this.a == null && this.b == 0.0f && this.d.f() == 0;
    }

    /**
     * Picks the variable with the most negative coefficient whose z is 3 or 4, skipping preferred
     * and any id flagged in avoid; ties keep the earlier one, and null means none qualifies.
     */
    public final h_2 h(boolean[] avoid, h_2 preferred) {
        h_2 target = null;
        float minValue = 0.0f;
        int size = this.d.f();
        for (int index = 0; index < size; index++) {
            float columnValue = this.d.a(index);
            if (columnValue < 0.0f) {
                h_2 variable = this.d.h(index);
                if ((avoid == null || !avoid[variable.s]) && variable != preferred && (variable.z == 3 || variable.z == 4)) {
                    if (columnValue < minValue) {
                        minValue = columnValue;
                        target = variable;
                    }
                }
            }
        }
        return target;
    }

    /**
     * Pivots onto var: an old pivot returns to the terms at -1 with its t reset, var's coefficient
     * is removed and negated, and b and all the terms are divided by it; e.g. 0 = 6 + 2x + 4y
     * pivoted on x gives x = -3 - 2y.
     */
    public final void i(h_2 var) {
        if (this.a != null) {
            this.d.d(this.a, -1.0f);
            this.a.t = -1;
            this.a = null;
        }
        float removed = this.d.g(var, true) * -1.0f;
        this.a = var;
        if (removed != 1.0f) {
            this.b /= removed;
            this.d.j(removed);
        }
    }

    /**
     * Acts only on a non-null var with w set: b gains var.v times its coefficient, e.g. 3 and 2
     * add 6, and var leaves the store.
     */
    public final void j(d_2 system, h_2 var, boolean deleteVariable) {
        if (var != null && var.w) {
            float weight = this.d.c(var);
            this.b += var.v * weight;
            this.d.g(var, deleteVariable);
            if (deleteVariable) {
                var.j(this);
            }
            if (this.d.f() == 0) {
                this.e = true;
                system.a = true;
            }
        }
    }

    /**
     * Substitutes row: d.e swaps row.a's coefficient for scaled terms, and b gains row.b times it;
     * e.g. 2 on row.a with row.a = 5 + y adds 10 and 2y. Flags are raised only if a pivot exists.
     */
    public void k(d_2 system, b_2 row, boolean deleteVariable) {
        float scale = this.d.e(row, deleteVariable);
        this.b += row.b * scale;
        if (deleteVariable) {
            row.a.j(this);
        }
        if (this.a == null || this.d.f() != 0) {
            return;
        }
        this.e = true;
        system.a = true;
    }
}
