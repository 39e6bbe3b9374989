package gldevice;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GL device, which is not rebuilt here: a GL10 that draws nothing, answers every
 * call with a default (glGenTextures hands out fresh names) and records each call with its
 * arguments, so a run can read what a frame drew.
 */
public final class GLDevice implements InvocationHandler {

	/** One recorded call; float arrays are copied as they were at the call. */
	public static final class Call {
		public final String name;
		public final Object[] args;

		Call(String name, Object[] args) {
			this.name = name;
			this.args = args;
		}

		public float f(int index) {
			return ((Number) args[index]).floatValue();
		}

		public int i(int index) {
			return ((Number) args[index]).intValue();
		}
	}

	public final List<Call> calls = new ArrayList<>();
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, this);
	private int nextTexture = 1;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
		if (method.getDeclaringClass() == Object.class) {
			return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
		}
		Object[] recorded = args == null ? new Object[0] : args.clone();
		for (int a = 0; a < recorded.length; a++) {
			if (recorded[a] instanceof float[]) {
				recorded[a] = ((float[]) recorded[a]).clone();
			}
		}
		if (method.getName().equals("glGenTextures")) {
			int[] names = (int[]) args[1];
			for (int n = 0; n < (Integer) args[0]; n++) {
				names[(Integer) args[2] + n] = nextTexture++;
			}
		}
		calls.add(new Call(method.getName(), recorded));
		Class<?> type = method.getReturnType();
		return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
	}
}
