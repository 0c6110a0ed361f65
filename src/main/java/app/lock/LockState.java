/*
 * Holds a lock state code with a count and a delay, built from launch flags; isLocked reports
 * whether the code is 3.
 */
package app.lock;

import model.LaunchFlags;

public
   final class
      LockState
{
   /**
    * Code chosen by fromFlags: 3 locked, 2 suspended, 0 inactive, otherwise 1.
    */
   public int
      state =
         0;


   public int
      delay =
         0;


   public int
      count =
         0;


   public LockState()
    {
    }


   public static LockState
      fromFlags(
         LaunchFlags
            launch_flags
         )
    {
      LockState
         lockState;


      // Flags are tested in this order, so locked wins over suspended and inactive when several
      // are set.
      if (launch_flags.locked)
      {
         lockState = new LockState(3, 0, 0, 4);
      }
      else if (launch_flags.suspended)
      {
         lockState =
            new LockState(
               2,
               0,
               0,
               4);
      }
      else if (launch_flags.inactive)
      {
            lockState =
               new LockState(
                  0,
                  0,
                  0,
                  4);
      }
      else
      {
            // Only this branch copies count and delay; with order 4 each lands in its matching
            // field.
            lockState =
               new LockState(
                  1,
                  launch_flags.count,
                  launch_flags.delay,
                  4);
      }


      return lockState;
    }



   public final boolean
      isLocked()
    {
      return this.state == 3;
    }

   // With order 4 the first value goes to count and the second to delay
   public LockState(int state, int first, int second, int order)
    {
       // Any other order swaps the roles: LockState(1, 5, 2, 0) sets delay 5 and count 2, while
       // order 4 gives count 5 and delay 2.
       if (order != 4)
       {
          this.state = state;
          this.delay = first;
          this.count = second;
          return;
       }
       this.state = state;
       this.count = first;
       this.delay = second;
    }

   // Leaves all fields at zero
   public LockState(int unused)
    {
    }
}
