// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (see README): (obj:name) is a procedure that
// calls obj's public method of that name with as many arguments as it is given.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] values) throws Throwable {
          // The first public method with this name and argument count is used, in no set order and
          // with no check of argument types. Kawa instead picks the overload that best matches the
          // arguments.
          for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != values.length)
              continue;
            Class<?>[] types = method.getParameterTypes();
            for (int i = 0; i < values.length; i++)
              if (types[i] == int.class && values[i] instanceof Number)
                values[i] = ((Number) values[i]).intValue();
            try {
              return method.invoke(target, values);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          }
          throw new NoSuchMethodException(target.getClass().getName() + "." + name);
        }
      };
    }
  };
}
