package fme;

class CTabelas
{
    // code;description
    static CTabela Categorias=new CTabela("categorias.txt");
    // code;name;place;company ("0" is the promoter)
    static CTabela EstabsF1=new CTabela("estabs.txt");
    // code;area
    static CTabela AreasTecno=new CTabela("areas_tecno.txt");
}
