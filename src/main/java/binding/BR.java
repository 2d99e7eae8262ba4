package binding;

/**
 * The data-binding variable ids of all layouts (the generated BR): the ids that binding classes
 * match in setVariable and that observable beans pass to notifyPropertyChanged. _all is 0, the
 * id of "every property".
 */
public class BR {
    public static final int _all = 0;
    public static final int aboutMeViewModel = 1;
    public static final int activity = 2;
    public static final int axzoProject = 3;
    public static final int bindingValue = 4;
    public static final int browseRecord = 5;
    public static final int checked = 6;
    public static final int commonViewModel = 7;
    public static final int context = 8;
    public static final int data = 9;
    public static final int expectJob = 10;
    public static final int filterType = 11;
    public static final int handler = 12;
    public static final int huntCard = 13;
    public static final int ifChoiceItem = 14;
    public static final int ifShow = 15;
    public static final int inputText = 16;
    public static final int item = 17;
    public static final int jobMode = 18;
    public static final int leaderChangeInfo = 19;
    public static final int lifecycleOwner = 20;
    public static final int location = 21;
    public static final int log = 22;
    public static final int module = 23;
    public static final int phone = 24;
    public static final int phoneNumber = 25;
    public static final int presenter = 26;
    public static final int projectMoney = 27;
    public static final int recordsList = 28;
    public static final int recruit = 29;
    public static final int recruitPerson = 30;
    public static final int selected = 31;
    public static final int showActions = 32;
    public static final int showNameAndMainProfession = 33;
    public static final int status = 34;
    public static final int teamInfo = 35;
    public static final int unitBean = 36;
    public static final int user = 37;
    public static final int variable = 38;
    public static final int versionInfo = 39;
    public static final int viewModel = 40;
    public static final int workStatus = 41;
    public static final int workType = 42;
    public static final int worker = 43;
    public static final int workerBasicInfo = 44;
    public static final int workerInfo = 45;
    public static final int content = 46;
    public static final int hint = 47;
    public static final int title = 48;
    public static final int profession = 49;
}
