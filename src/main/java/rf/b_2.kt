/*
 * Builds the requested type by passing e.a, e.b and a lazily evaluated parameter builder to d.a,
 * then casting the result.
 */
package rf

import android.os.Bundle
import androidx.lifecycle.f0_2
import androidx.lifecycle.l0_2
import s1.d_2
import app.util.v_2

class b_2
constructor(
  @JvmField val d: bg.a_2,
  @JvmField val e: v_2,
  @JvmField val f: d_2,
  registryOwner: d_2,
  defaultArgs: Bundle?
) : androidx.lifecycle.a_2(registryOwner, defaultArgs) {

  override fun <T : l0_2> e(
    key: String,
    modelClass: Class<T>,
    handle: f0_2
  ): T {

    // the SavedStateHandle goes in front of the definition's own parameters
    val provideValuesFun: () -> zf.a_2 = {
      val def = e.c as (() -> zf.a_2?)?
      val defParams = def?.invoke() ?: zf.a_2()
      val defValues = defParams.a
      val extendedParams = mutableListOf(*defValues)

      if (extendedParams.count() > 4) {
        // With 3 values from e.c, the list becomes [handle, v1, v2, v3]. With 5 or more values,
        // this throws before the handle is added.
        throw vf.a_2(
          "Can't add SavedStateHandle to your definition function parameters, as you already have ${extendedParams.count()} elements: ${extendedParams.toList()}",
          1
        )
      } else {
        extendedParams.add(0, handle)
        val parameters = extendedParams.toTypedArray()
        if (parameters.size > 5) {
          throw vf.a_2("Can't build DefinitionParameters for more than 5 arguments", 1)
        }
        zf.a_2(*parameters)
      }
    }

    // The builder is not run here; it runs only if d.a invokes it, and the cast to T is unchecked.
    return d.a(
      e.a,
      e.b,
      provideValuesFun
    ) as T
  }
}
